/*
 * Links the verification screen to its presenter: the presenter requests login or reset codes and
 * performs the phone login, and the view receives each outcome as a message string.
 */
package golf.com.guochen.guochengolf.activity.login.verification;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public class VerificationContract {
    interface View extends BaseView {

        void erroMes(String mes);

        void LoginFinish(String mes);

        void updateSeconds(String time);

        void sendCodeFinish(String mes);

        void getVerifCode(String mes);

    }

    interface Presenter extends BasePresenter<View> {
        void sendCode(String mobile);
        void GetVerificationCodeByUserResetPwd(String mobile);
        public void loginPhone(String clientVersion, String phone, String code, String clientType);
    }
}
