/*
 * Wraps the order-cancel call as a use case: the order id is fixed in the constructor, and run()
 * hands it to the order service and returns that call's Observable without subscribing to it.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * @Describe 取消订单
 */

public class CancleOrder implements UserCase<Observable<BaseRespBean>> {

    OderApi api = RetrofitUtils.createService(OderApi.class);

    String orderId;

    public CancleOrder(String orderId){
        this.orderId = orderId;
    }

    @Override
    public Observable<BaseRespBean> run() {
        return api.cancleOrder(orderId);
    }
}
