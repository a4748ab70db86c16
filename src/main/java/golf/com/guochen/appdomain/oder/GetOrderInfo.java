/*
 * Wraps the order detail query as a use case: the order id is set once in the constructor, and
 * run() passes it to the order service and returns that call's Observable unsubscribed.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.OrderDetailBean;

import io.reactivex.Observable;

/**
 * @Describe 查询订单详情
 */

public class GetOrderInfo implements UserCase<Observable<OrderDetailBean>> {

    OderApi api = RetrofitUtils.createService(OderApi.class);

    String orderId;

    public GetOrderInfo(String orderId){
        this.orderId = orderId;
    }

    @Override
    public Observable<OrderDetailBean> run() {
        return api.getOrderInfo(orderId);
    }
}
