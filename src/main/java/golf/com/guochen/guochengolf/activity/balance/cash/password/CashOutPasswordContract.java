/*
 * Declares the view and presenter calls for the cash-out password step.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.password;

import golf.com.guochen.appdomain.domain.CashOutBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface CashOutPasswordContract {
    interface View extends BaseView{
        void erroyMes(String mes);
        void cashOutFinish(String mes);
    }


    interface Presenter extends BasePresenter<View> {
        /**
         * The password is expected already encoded; the activity passes the result of
         * Des3Util.encode.
         */
        void checkPassword(CashOutBean bean, String password);
        void cashOut(CashOutBean bean);
    }
}
