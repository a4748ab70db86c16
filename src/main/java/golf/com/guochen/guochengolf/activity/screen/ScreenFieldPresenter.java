/*
 * Runs the venue search for the screen: the bean's fields become a SearchSpaceList request, and
 * the response is routed back to the view.
 */
package golf.com.guochen.guochengolf.activity.screen;

import golf.com.guochen.appdomain.search.SearchSpaceList;
import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;
import golf.com.guochen.guochengolf.bean.SearchBean;

public class ScreenFieldPresenter extends PresenterImpl<ScreenFieldContract.View> implements ScreenFieldContract.Presenter {
    public ScreenFieldPresenter(ScreenFieldContract.View view) {
        super(view);
    }

    @Override
    public void searchSpaceList(SearchBean bean) {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<SearchSpaceListBean>(mView, false) {
            @Override
            public void childNext(SearchSpaceListBean baseRespBean) {
                // A reply flagged unsuccessful goes to error with its errmsg, which ends the
                // view's spinner.
                if (baseRespBean.isSucceed()) {
                    mView.searchSpaceListFinish(baseRespBean);
                } else mView.error(baseRespBean.getErrmsg());

            }

            @Override
            protected void childError(Throwable e) {
                // Only the base handling runs for thrown failures; the view's error method is not
                // called here.
                super.childError(e);
            }
        };

        // The fields are passed by position in the constructor's order, and mark and status may be
        // null.
        basePresenterSubscriber.run(new SearchSpaceList(bean.getCity(), bean.getDistrict(), bean.getStartdate(), bean.getKeyword(), bean.getLongitude(), bean.getLatitude(), bean.getStatus(), bean.getMark()).run());

    }
}
