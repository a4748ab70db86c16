/*
 * Holds the three inputs of a payment notice (trade number, total fee and client IP), all as
 * strings set once in the constructor; run() forwards them in that order to the order service and
 * returns its Observable of the notice result.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.NoticePayOrderBean;

import io.reactivex.Observable;

/**
 * @Describe 支付通知
 */
public class NotificePay implements UserCase<Observable<NoticePayOrderBean>> {

  OderApi api = RetrofitUtils.createService(OderApi.class);

  String outTradeNo;
  String totalFee;
  String spbillCreateIp;

  public NotificePay(String outTradeNo
      , String totalFee
      , String spbillCreateIp
  ) {
    this.outTradeNo = outTradeNo;
    this.totalFee = totalFee;
    this.spbillCreateIp = spbillCreateIp;
  }

  @Override public Observable<NoticePayOrderBean> run() {
    return api.notificePay(outTradeNo, totalFee, spbillCreateIp);
  }
}
