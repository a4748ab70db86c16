/*
 * Sends the encoded password through the CheckPassword use case and maps the reply onto the view.
 * A BasePresenterSubscriber built with mView and true runs the observable returned by
 * CheckPassword.run(). Its handlers call back into erroMes or checkPasswordFinish.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.one;

import golf.com.guochen.appdomain.cash.CheckPassword;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class PayPasswordChangeOnePresenter extends PresenterImpl<PayPasswordChangeOneContract.View> implements PayPasswordChangeOneContract.Presenter {
    public PayPasswordChangeOnePresenter(PayPasswordChangeOneContract.View view) {
        super(view);
    }

    @Override
    public void checkPassword(String password) {
       new BasePresenterSubscriber<BaseRespBean>(mView,true){

           @Override
           public void childNext(BaseRespBean o) {
                // Code 0 counts as success. Any other code, for example 1, shows the server's
                // errmsg as an error toast.
                if(o.code==0){
                    mView.checkPasswordFinish(o.getErrmsg());
                } else {
                    mView.erroMes(o.getErrmsg());
                }
           }
           @Override
           protected void childError(Throwable e) {
               super.childError(e);
               // After the base error handling, a fixed network-error text asking the user to
               // retry later is shown instead of the exception's message.
               mView.erroMes("网络链接错误，请稍后重试");
           }
       }.run(new CheckPassword(password).run());

    }
}
