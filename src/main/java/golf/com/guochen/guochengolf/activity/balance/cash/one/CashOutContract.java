/*
 * Connects the cash-out screen with its presenter. The presenter runs one withdrawal-password
 * check, and the view gets either the result or an error message through its callbacks.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.one;

import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface CashOutContract {
    interface Presenter extends BasePresenter<View> {


        void checkForbankFirst();
    }

    interface View extends BaseView {
        void erroyMes(String mes);

        void checkForbankFirstFinish(CheckPasswordBean bean);

        void checkError(String mes);
    }
}
