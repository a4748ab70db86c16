/*
 * Sends one password string to CashApi's checkPassword and returns the Observable of its
 * BaseRespBean reply, as a UserCase.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class CheckPassword implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    String password;

    public CheckPassword(String password) {
        this.api = RetrofitUtils.createService(CashApi.class);
        // Kept as given and passed on unchanged by run.
        this.password = password;
    }

    @Override
    public Observable<BaseRespBean> run() {
        return api.checkPassword(password);
    }
}
