/*
 * Calls CashApi's checkForbankFirst with no arguments and returns its Observable of
 * CheckPasswordBean, so the instance holds only the service.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.CheckPasswordBean;

import io.reactivex.Observable;

public class CheckForbankFirst implements UserCase<Observable<CheckPasswordBean>> {
    CashApi api;

    public CheckForbankFirst() {
        // The service is made once per construction through RetrofitUtils.
        this.api = RetrofitUtils.createService(CashApi.class);
    }

    @Override
    public Observable<CheckPasswordBean> run() {
        return api.checkForbankFirst();
    }
}
