/*
 * Submits a cooperation request by running the AddCooperate use case and feeding its result to a
 * BasePresenterSubscriber that reports back to the view.
 */
package golf.com.guochen.guochengolf.activity.cooprate;

import golf.com.guochen.appdomain.set.AddCooperate;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class CoopratePresenter extends PresenterImpl<CooprateContract.View> implements CooprateContract.Presenter {
    public CoopratePresenter( CooprateContract.View view) {
        super(view);
    }

    @Override
    public void addCooperate(String userName, String golfName, String mobile, String address) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false){

            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // A reply counts as success only when isSucceed is true; either way, the server's
                // errmsg text is what the user sees.
                if (baseRespBean.isSucceed()){
                    mView.addCooperateFinish(baseRespBean.getErrmsg());
                }else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // After the base handling runs, any failure is reported with a fixed network-error
                // message instead of its details.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new AddCooperate(userName, golfName, mobile, address).run());
    }
}
