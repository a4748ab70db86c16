/*
 * Fetches the order list for a status type string fixed at construction; run() passes that string
 * unchanged to the order service and returns the call's Observable without subscribing.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.OrderListBean;

import io.reactivex.Observable;

public class GetOrderList implements UserCase<Observable<OrderListBean>> {

  OderApi api = RetrofitUtils.createService(OderApi.class);

  String statusType;

  public GetOrderList(String statusType){
    this.statusType = statusType;
  }

  @Override public Observable<OrderListBean> run() {
    return api.getOrderList(statusType);
  }
}
