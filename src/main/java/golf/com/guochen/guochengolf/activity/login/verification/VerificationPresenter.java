/*
 * Runs the three network calls of the verification screen and turns each response into a single
 * View callback. Each call wraps its request in an anonymous BasePresenterSubscriber: childNext
 * receives the response and childError receives a thrown error, and super.childError runs before
 * the screen is told. A failed login-code request, whether by response or by error, goes to
 * updateSeconds so the countdown resets. Reset-code and login failures go to erroMes instead.
 */
package golf.com.guochen.guochengolf.activity.login.verification;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.GetVerificationCodeByUserResetPwd;
import golf.com.guochen.appdomain.user.SendCode;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class VerificationPresenter extends PresenterImpl<VerificationContract.View> implements VerificationContract.Presenter {

    UserRepository userRepository;

    public VerificationPresenter(VerificationContract.View view) {
        super(view);
        userRepository = UserRepository.getInstance();
    }


    @Override
    public void sendCode(String mobile) {
        new BasePresenterSubscriber<BaseRespBean>(mView) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // A code of 0 counts as success; for any other code the response's errmsg is
                // passed on as the failure text.
                if (baseRespBean.code == 0) {
                    //发送成功
                    mView.sendCodeFinish(baseRespBean.getErrmsg());
                } else {
                    mView.updateSeconds(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                // Here the exception's own text reaches the user, while the other two calls show
                // fixed messages.
                mView.updateSeconds(e.toString());
            }
        }.run(new SendCode(mobile).run());
    }



    @Override
    public void loginPhone(String clientVersion, String phone, String code, String clientType) {
        // Unlike the other two calls, this subscriber is built with a second argument of false.
        new BasePresenterSubscriber<UserBean>(mView,false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                // Login success is decided by isSucceed rather than by checking code against 0.
                if (baseRespBean.isSucceed()) {
                    //登录成功
                    mView.LoginFinish(baseRespBean.getErrmsg());
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("服务器连接失败！");
            }
        }.run(userRepository.loginPhone(clientVersion, phone, code, clientType));
    }

    @Override
    public void GetVerificationCodeByUserResetPwd(String mobile) {
        new BasePresenterSubscriber<BaseRespBean>(mView) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code == 0) {
                    mView.getVerifCode(baseRespBean.getErrmsg());
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new GetVerificationCodeByUserResetPwd(mobile, "1").run());
    }

}
