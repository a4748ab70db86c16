/*
 * Pairs the order detail screen with its presenter. The View receives the loaded detail, the check
 * result or an error message, and the Presenter starts the detail lookup by order id and the check
 * by order code.
 */
package golf.com.guochen.guochengolf.activity.oder.detail;

import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.data.beans.OrderDetailBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface OrderDetialContract {
    interface  View extends  BaseView{
        void erroMes(String mes);
        void getOderInfoFinish(OrderDetailBean bean);
        void checkOrderFinish(CheckOrderBean bean);
    }
    interface Presenter extends BasePresenter<View>{
        void getOrderInfo(String orderId);
        void checkOrder(String orderCode);
    }
}
