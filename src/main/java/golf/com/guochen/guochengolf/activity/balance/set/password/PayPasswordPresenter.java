/*
 * Submits a new payment password through CreatePassword and reports the result. Code 0 passes the
 * server's message to the view as success; any other code, or a request failure, shows an error
 * message.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password;

import golf.com.guochen.appdomain.cash.CreatePassword;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class PayPasswordPresenter extends PresenterImpl<PayPasswordContract.View> implements PayPasswordContract.Presenter {

    public PayPasswordPresenter(PayPasswordContract.View view) {
        super(view);
    }

    @Override
    public void createPassword(String passWord) {
        new BasePresenterSubscriber<BaseRespBean>(mView) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code == 0) {
                    // The server's errmsg text is also used as the success message on this path.
                    mView.createPassword(baseRespBean.getErrmsg());
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                // A network failure shows a fixed retry message instead of text from the server.
                mView.erroyMes("网络链接错误，请稍后重试");
            }
        }.run(new CreatePassword(passWord).run());
    }
}
