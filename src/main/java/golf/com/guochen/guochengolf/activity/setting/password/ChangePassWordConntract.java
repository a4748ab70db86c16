/*
 * Declares the contract between the password reset screen and its presenter. The presenter
 * receives requests for a code, a reset and a login. The view receives messages and the
 * login-complete signal.
 */
package golf.com.guochen.guochengolf.activity.setting.password;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface ChangePassWordConntract {
    interface View extends BaseView {

        void getVerifCode(String result);
        void resetPasswordFinish(String result);
        void loginFinish();
        void erroMes(String mes);

    }

    interface Presenter extends BasePresenter<ChangePassWordConntract.View> {

        void GetVerificationCodeByUserResetPwd(String mobile);
        void resetPassword(String phone,String yzm,String password);
        void login(String phone, String passWord, String guid, String cid);

    }
}
