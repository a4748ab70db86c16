package golf.com.guochen.guochengolf.activity.balance.cash.two;

import golf.com.guochen.data.beans.CheckBankBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

/**
 * Contract between the add-card page and its presenter: the typed card number is checked before
 * the card details are asked for.
 */
public interface CashOutTwoContract {

    interface View extends BaseView {
        void erroyMes(String mes);

        void checkForbankFinish(CheckBankBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void checkForbank(String bankNumber);
    }
}
