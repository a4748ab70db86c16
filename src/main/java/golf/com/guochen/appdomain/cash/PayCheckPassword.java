/*
 * Sends one password to CashApi's payCheckPassword, an endpoint separate from checkPassword, and
 * returns the Observable of its BaseRespBean reply.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class PayCheckPassword implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    String password;

    public PayCheckPassword(String password) {
        this.api = RetrofitUtils.createService(CashApi.class);
        // Stored as given; run passes it on unchanged.
        this.password = password;
    }

    @Override
    public Observable<BaseRespBean> run() {
        return api.payCheckPassword(password);
    }
}
