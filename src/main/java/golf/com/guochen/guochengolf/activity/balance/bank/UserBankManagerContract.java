/*
 * Contract for the bank-card screen: the presenter deletes a card by number, and the view gets
 * back either a success message or an error message.
 */
package golf.com.guochen.guochengolf.activity.balance.bank;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface UserBankManagerContract {

    interface Presenter extends BasePresenter<UserBankManagerContract.View>{
        void deleteBankCard(String bankNumber);
    }


    interface View extends BaseView{

        void deleteBankCardFinish(String mes);

        void erroyMes(String mes);

    }

}
