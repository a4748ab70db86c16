/*
 * Wraps the wallet balance query as a parameterless use case; run() returns the order service's
 * Observable of the user's balance without subscribing to it.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.UserBalanceBean;

import io.reactivex.Observable;

/**
 * @Describe 查询我的钱包
 */
public class MyWallet implements UserCase<Observable<UserBalanceBean>> {

  OderApi api = RetrofitUtils.createService(OderApi.class);

  public MyWallet() {
  }

  @Override public Observable<UserBalanceBean> run() {
    return api.myWallet();
  }
}
