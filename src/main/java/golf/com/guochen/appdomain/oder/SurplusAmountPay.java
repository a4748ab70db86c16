/*
 * Wraps payment from the account balance as a use case: the trade number is stored at
 * construction, and run() forwards it to the order service and returns that call's Observable.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * @Describe 余额支付
 */
public class SurplusAmountPay implements UserCase<Observable<BaseRespBean>> {

  OderApi api = RetrofitUtils.createService(OderApi.class);

  String outTradeNo;

  public SurplusAmountPay(String outTradeNo){
    this.outTradeNo = outTradeNo;
  }

  @Override public Observable<BaseRespBean> run() {
    return api.surplusAmountPay(outTradeNo);
  }
}
