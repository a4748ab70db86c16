/*
 * Defines both sides of the order payment screen: the Presenter starts each request, and the View
 * gets one callback per result, with erroyMes for any failure text.
 */
package golf.com.guochen.guochengolf.activity.oder.pay;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface OrderPayContract {
    interface View extends BaseView {
        void erroyMes(String mes);

        void cancleOrderFinish(String mes);

        void placeOderFinish(NoticePayOrderBean payOrderBean);

        void getOrderListFinish(OrderListBean orderListBean);

        void myWalletFinish(UserBalanceBean bean);

        void balancePayFinish(BaseRespBean baseRespBean);

        void checkPasswordFinish(String mes);

        void checkForbankFirstFinish(CheckPasswordBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * refreshData restarts from page 1, while loadData asks for the next page only while more
         * pages remain.
         */
        void refreshData(String status);

        void loadData(String status);

        void cancleOrder(String orderId);

        void noticePay(String orderNo, String price, String ipAddress);

        void myWallet();

        /**
         * Verifies the pay password and, if it is accepted, pays the given order from the balance.
         */
        void checkPassword(OrderListBean.ResultBean bean, int selectWay, String password);

        void checkForbankFirst();
    }
}
