/*
 * Pairs the balance screen's view callbacks with its presenter requests: myWallet answers through
 * myWalletFinis, myBankList through View.myBankList, and a failure in either goes to erroyMes.
 */
package golf.com.guochen.guochengolf.activity.balance;

import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.data.beans.UserBankListBeans;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface UserBalanceContract {

    interface View extends BaseView {
        void myWalletFinis(UserBalanceBean bean);

        void erroyMes(String mes);

        void myBankList(UserBankListBeans bankListBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void myWallet();

        void myBankList();
    }
}
