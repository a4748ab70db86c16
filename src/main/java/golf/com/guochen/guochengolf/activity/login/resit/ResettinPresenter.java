/*
 * Resets a password and then signs the user in with it. resetPassword subscribes a
 * BasePresenterSubscriber to the ResetPassword request. When the response code is 0, it calls
 * login with the same phone number and password, so a successful reset ends in loginFinish on the
 * view. A non-zero code, a failed login or a thrown error reaches the view as a message through
 * erroMes.
 */
package golf.com.guochen.guochengolf.activity.login.resit;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.ResetPassword;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class ResettinPresenter extends PresenterImpl<ResettingContract.View> implements ResettingContract.Presenter {

    public ResettinPresenter(ResettingContract.View view){
        super(view);
    }

    @Override
    public void resetPassword(final String phoneNum, String verificationCode, final String passWord) {

        new BasePresenterSubscriber<BaseRespBean>(mView,false){
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // Only code 0 counts as success. The password handed on is the value the caller
                // supplied, so login receives it in the same form as the reset request did.
                if(baseRespBean.code==0) {
                    login(phoneNum,passWord,"2", String.valueOf(Utils.packageCode(BaseApplication.getContext())));
                }else{
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // Runs the base error handling first, then shows the view a fixed network-error
                // message.
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new ResetPassword(phoneNum,verificationCode,passWord,"1").run());

    }

    @Override
    public void login(String username, String password, String clientType, String clientVersion) {

        new BasePresenterSubscriber<UserBean>(mView, false) {

            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.loginFinish();
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("服务器连接失败！");
            }

        }.run(UserRepository.getInstance().login(username, password, clientType, clientVersion));

    }

}
