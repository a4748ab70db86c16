/*
 * Declares the two interfaces the password login screen and its presenter implement; the
 * presenter's login call reports back through loginFinish or erroFinish.
 */
package golf.com.guochen.guochengolf.activity.login.phone;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface LoginContract {
    interface View extends BaseView {

        void loginFinish();

        void erroFinish(String mes);
    }

    interface Presenter extends BasePresenter<View> {
        void login(String phoneNum, String passwords, String clientType, String clientVersion);
    }
}
