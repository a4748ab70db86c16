/*
 * Declares the two-way contract of the stadium payment screen. The presenter side exposes requests
 * the screen can start: venue detail, holiday check for a date, wallet balance, password check,
 * bank check, order placement and payment notice. The view side receives one callback per result,
 * and every failure message goes through erroMes.
 */
package golf.com.guochen.guochengolf.activity.pay;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.DateBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.PlaceOrderBean;
import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface StadiumPayContract {
    /**
     * Callbacks run by the presenter after its requests finish; each *Finish method receives the
     * parsed response bean of one request.
     */
    interface View extends BaseView {


        void getSpaceInfDetailFinish(StadiumDetailBean baseRespBean);

        void placeOderFinish(NoticePayOrderBean baseRespBean);

        void balancePayFinish(BaseRespBean baseRespBean);

        /**
         * Single sink for every failure text: server error messages, fixed network-error strings
         * and login-expiry notices.
         */
        void erroMes(String errorMes);

        void isHoliday(DateBean baseRespBean);

        void myWalletFinish(UserBalanceBean baseRespBean);

        void checkPasswordFinish(String strData);

        void checkForbankFirstFinish(CheckPasswordBean baseRespBean);
    }

    /**
     * Each method starts one asynchronous request and returns at once; its outcome arrives later
     * through a View callback.
     */
    interface Presenter extends BasePresenter<View> {

        void spaceInfoDetial(String spaceId, String custLongitude, String custLatitude, String istype);

        /**
         * payTye chooses what follows a successful order: 2 asks for a payment notice, and values
         * other than 1 and 2 pay from the balance.
         */
        void placeOrder(PlaceOrderBean bean, int payTye);

        void noticePay(String outTradeNo, String totalFee, String spbillCreateIp);

        void isHoliday(String searchId, String bookDate);

        void myWallet();

        /**
         * Checks the payment password first and places the order with bean and mPayTye only if
         * that check succeeds.
         */
        void checkPassword(PlaceOrderBean bean, int mPayTye, String password);

        void checkForbankFirst();
    }
}
