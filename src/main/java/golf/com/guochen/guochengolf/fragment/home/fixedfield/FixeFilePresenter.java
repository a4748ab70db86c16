/*
 * Fetches a city's discount list and hands it to the view. getDiscountList runs the GetPreference
 * request through a BasePresenterSubscriber, whose childNext passes the response on only when it
 * reports success; errors go to the base class handling.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield;

import golf.com.guochen.appdomain.home.GetPreference;
import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class FixeFilePresenter extends PresenterImpl<FixeFileContract.View> implements FixeFileContract.Presenter {

    public FixeFilePresenter(FixeFileContract.View view) {
        super(view);
    }

    @Override
    public void getDiscountList(String city) {
        new BasePresenterSubscriber<PreferenceData>(mView, false) {
            @Override
            public void childNext(PreferenceData baseRespBean) {
                // A response whose isSucceed is false never reaches the view, so the list on
                // screen keeps its earlier contents.
                if (baseRespBean.isSucceed()) {
                    mView.getDiscountListFinish(baseRespBean);
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(new GetPreference(city).run());


    }
}
