/*
 * A logout request ends in a view callback: logoutFinish with the server message on success, or
 * erroyMes with an error text.
 */
package golf.com.guochen.guochengolf.activity.setting;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

/**
 * Contract between the settings screen and its presenter.
 */
public interface SettingContract {
    interface View extends BaseView {
        void logoutFinish(String mes);
        void erroyMes(String mes);
    }

    interface Presenter extends BasePresenter<View> {
        void logout();
    }
}
