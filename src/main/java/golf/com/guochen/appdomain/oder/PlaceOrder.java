/*
 * Places an order from a PlaceOrderBean. The bean is kept by reference, so its getters are read
 * only when run() is called, and any change made to it before then is sent. Their values go to the
 * order service as separate arguments, and the returned Observable yields pay-order data.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.PayOrderBean;
import golf.com.guochen.data.beans.PlaceOrderBean;

import io.reactivex.Observable;

/**
 * @Describe 下单接口
 */
public class PlaceOrder implements UserCase<Observable<PayOrderBean>> {

  OderApi api = RetrofitUtils.createService(OderApi.class);

  PlaceOrderBean bean;

  public PlaceOrder(PlaceOrderBean bean) {
    this.bean = bean;
  }

  @Override public Observable<PayOrderBean> run() {
    // The argument order must match the parameter order of placeOrder in the order service; a null
    // bean fails here with a NullPointerException.
    return api.placeOrder(
        bean.getTeeTime()
        , bean.getPayment()
        , bean.getPrice()
        , bean.getPeopleNum()
        , bean.getSpaceTel()
        , bean.getSpaceName()
        , bean.getSpaceImagUrl()
        , bean.getSpaceId()
        , bean.getUserName()
        , bean.getUserMobile()
        , bean.getAddress());
  }
}
