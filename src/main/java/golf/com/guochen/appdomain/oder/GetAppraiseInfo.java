/*
 * Wraps the appraisal-info query as a use case that needs no input; run() returns the order
 * service's Observable of an order list as is, so the caller must subscribe to it.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.OrderListBean;

import io.reactivex.Observable;

/**
 * @Describe 查询评价信息
 */
public class GetAppraiseInfo implements UserCase<Observable<OrderListBean>> {

  OderApi api = RetrofitUtils.createService(OderApi.class);

  public GetAppraiseInfo() {
  }

  @Override public Observable<OrderListBean> run() {
    return api.getAppraiseInfo();
  }
}
