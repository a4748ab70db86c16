/*
 * Pairs the password setup screen with its presenter: the presenter's createPassword submits a
 * password, and the view gets a success message through createPassword or an error through
 * erroyMes.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface PayPasswordContract {

    interface View extends BaseView {

        void erroyMes(String mes);

        void createPassword(String mes);
    }

    interface Presenter extends BasePresenter<View> {

        void createPassword(String passWord);
    }
}
