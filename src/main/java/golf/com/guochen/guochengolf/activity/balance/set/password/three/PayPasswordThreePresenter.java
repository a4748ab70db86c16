/*
 * Sends the encoded password through the UpdatePassword use case and reports the result to the
 * view. The subscriber runs the observable from UpdatePassword.run() and calls
 * updatePasswordFinish or erroyMes.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.three;

import golf.com.guochen.appdomain.cash.UpdatePassword;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class PayPasswordThreePresenter extends PresenterImpl<PayPasswordThreeContract.View> implements PayPasswordThreeContract.Presenter {
    public PayPasswordThreePresenter(PayPasswordThreeContract.View view) {
        super(view);
    }

    @Override
    public void updatePassword(String password) {
        // Unlike the check presenter, this subscriber is built with mView alone, with no second
        // argument.
        new BasePresenterSubscriber<BaseRespBean>(mView) {

            @Override
            public void childNext(BaseRespBean o) {
                // Code 0 means the update succeeded, and errmsg is passed along as the success
                // text. Any other code shows errmsg as an error.
                if(o.code==0){
                    mView.updatePasswordFinish(o.getErrmsg());
                } else {
                    mView.erroyMes(o.getErrmsg());
                }
            }
            @Override
            protected void childError(Throwable e) {
                // The base error handling runs first, then a fixed network-error text asking the
                // user to retry later is shown.
                super.childError(e);
                mView.erroyMes("网络链接错误，请稍后重试");
            }
        }.run(new UpdatePassword(password).run());
    }
}
