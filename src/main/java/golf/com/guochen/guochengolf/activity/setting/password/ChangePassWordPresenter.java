/*
 * Drives a reset-password screen: it asks the backend for a verification code for a phone number,
 * submits the new password with that code, and then logs in with the new credentials. Each step
 * wraps a request observable in a BasePresenterSubscriber bound to the view. The subscriber's
 * childNext sends success or the server's errmsg to the view. childError shows a fixed
 * connection-failure message. The only order the code imposes is that login starts from inside
 * resetPassword's success branch. The verification-code step is triggered separately by the view.
 */
package golf.com.guochen.guochengolf.activity.setting.password;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.GetVerificationCodeByUserResetPwd;
import golf.com.guochen.appdomain.user.ResetPassword;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class ChangePassWordPresenter extends PresenterImpl<ChangePassWordConntract.View> implements ChangePassWordConntract.Presenter {
    public ChangePassWordPresenter(ChangePassWordConntract.View mView) {
        super(mView);
    }

    @Override
    public void GetVerificationCodeByUserResetPwd(String phoneNum) {
        // Unlike the reset and login subscribers below, this one is built without the extra false
        // flag.
        new BasePresenterSubscriber<BaseRespBean>(mView) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // A response code of 0 counts as success, and the server's errmsg text is then
                // passed to getVerifCode rather than to erroMes.
                if (baseRespBean.code == 0) {
                    mView.getVerifCode(baseRespBean.getErrmsg());
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base handling runs first; the view then gets a fixed network-error text
                // instead of the exception's message.
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new GetVerificationCodeByUserResetPwd(phoneNum, "3").run());
    }

    @Override
    public void resetPassword(String phoneNum, String verificationCode, String passWord) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code == 0) {
                    // On a successful reset the user is signed in at once. The phone number is
                    // used as the username, together with the new password, client type "2" and
                    // the app's package code as the version string.
                    login(phoneNum,passWord, "2",String.valueOf(Utils.packageCode(BaseApplication.getContext())));
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new ResetPassword(phoneNum, verificationCode, passWord, "3").run());

    }

    @Override
    public void login(String username, String password, String clientType, String clientVersion) {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                // Login success is read from isSucceed() rather than from code == 0 as in the two
                // requests above.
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
