/*
 * Pairs the view and presenter for the password-check step. The presenter takes an encoded
 * password, and the view receives either an error message or a completion message.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.one;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface PayPasswordChangeOneContract {

    interface View extends BaseView {
          void erroMes(String mes);

          void checkPasswordFinish(String mes);
    }


    interface Presenter extends BasePresenter<PayPasswordChangeOneContract.View> {
        void checkPassword(String password);
    }

}
