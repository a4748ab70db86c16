/*
 * Wraps the order check call as a use case: the order id given to the constructor is passed
 * unchanged to the order service on each run(), which returns the resulting Observable
 * unsubscribed.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.CheckOrderBean;

import io.reactivex.Observable;

/**
 * @Describe 核对订单
 */

public class CheckOrder implements UserCase<Observable<CheckOrderBean>> {

    OderApi api = RetrofitUtils.createService(OderApi.class);

    String orderId;

    public CheckOrder(String orderId){
        this.orderId = orderId;
    }

    @Override
    public Observable<CheckOrderBean> run() {
        return api.checkOrder(orderId);
    }
}
