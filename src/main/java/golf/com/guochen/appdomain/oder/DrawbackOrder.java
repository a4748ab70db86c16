/*
 * Wraps the refund request as a use case: the order id is stored at construction, and run()
 * forwards it to the order service and returns that call's Observable without subscribing.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * @Describe 退款申请
 */

public class DrawbackOrder implements UserCase<Observable<BaseRespBean>> {

    OderApi api = RetrofitUtils.createService(OderApi.class);

    String orderId;

    public DrawbackOrder(String orderId){
        this.orderId = orderId;
    }

    @Override
    public Observable<BaseRespBean> run() {
        return api.drawbackOrder(orderId);
    }
}
