/*
 * Pairs the screen's View callbacks with its Presenter requests for SMS verification, bank-card
 * binding and password changes. The activity calls the Presenter methods and reacts to the View
 * methods, using erroMes for failures.
 */
package golf.com.guochen.guochengolf.activity.balance.phone;

import golf.com.guochen.appdomain.domain.UserBankMessageBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface CardPhoneVerificationContract {

    interface View extends BaseView {

        void erroMes(String mes);

        void getVerifCode(String mes);

        void bindBankCardFinish(String mes);

        void checkForbankFirstFinish(CheckPasswordBean bean);

        void checkPhoneFinish(String mes);

        void changPasswordFinish(String mes);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * way selects the type of code; the activity passes "2", "5" or "6" depending on the flow.
         */
        void GetVerificationCodeByUserResetPwd(String phone, String way);

        void bindBankCard(UserBankMessageBean bean, String code);

        void checkForbankFirst();

        /**
         * way should match the type under which the code was requested.
         */
        void checkPhone(String phone, String code,String way);

        void changPassword(String password);
    }

}
