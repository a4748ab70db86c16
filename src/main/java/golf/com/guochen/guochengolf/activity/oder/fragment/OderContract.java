/*
 * Declares the order-list contract. The fragment implements View and calls Presenter methods, and
 * results come back through View callbacks such as the order list, wallet balance, payment order
 * and password state.
 */
package golf.com.guochen.guochengolf.activity.oder.fragment;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface OderContract {

    interface View extends BaseView {

        /**
         * In the fragment this only ends the refresh animation and does not show the message.
         */
        void erroyMes(String mes);

        void cancleOrderFinish(String mes);

        void drawbackOrder(String mes);

        void getOrderListFinish(OrderListBean orderListBean);

        void placeOderFinish(NoticePayOrderBean payOrderBean);

        void myWalletFinish(UserBalanceBean bean);

        void balancePayFinish(BaseRespBean baseRespBean);

        void checkPasswordFinish(String mes);

        void checkForbankFirstFinish(CheckPasswordBean bean);

    }

    /**
     * The view type is bound by BasePresenter, so the presenter calls back only through these View
     * methods.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * The fragment passes its status filter here unchanged, including null for the first tab.
         */
        void refreshData(String statusType);

        void cancleOrder(String orderCode);

        void loadData(String status);

        void drawbackOrder(String id);

        /**
         * The fragment passes the row's price converted to text and the device IP address taken
         * from the application context.
         */
        void noticePay(String order_code, String priceToPayFee, String ipAddress);

        void myWallet();

        /**
         * Despite its name, the last argument receives the password typed into the pay-password
         * dialog, and selectWay is the pay-way choice that led there.
         */
        void checkPassword(OrderListBean.ResultBean baseRespBean, int selectWay, String strPrice);

        void checkForbankFirst();
    }
}
