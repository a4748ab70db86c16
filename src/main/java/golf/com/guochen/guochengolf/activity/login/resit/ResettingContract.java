/*
 * Pairs the presenter calls for resetting a password and logging in with the view callbacks that
 * report a finished reset, an error message or a completed login.
 */
package golf.com.guochen.guochengolf.activity.login.resit;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface ResettingContract {

    interface Presenter extends BasePresenter<View> {
        void resetPassword(String phone, String code, String passWord);
        void login(String phone, String passWord,  String clientType, String packageCode);
    }

    interface View extends BaseView{
        void resetPasswordFinish(String mes);
        void erroMes(String mes);
        void loginFinish();
    }

}
