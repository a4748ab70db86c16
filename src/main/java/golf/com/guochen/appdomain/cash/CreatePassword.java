/*
 * Sends a new password to CashApi's createPassword as a UserCase; run returns the Observable of
 * the BaseRespBean reply.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class CreatePassword implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    String passWord;

    public CreatePassword(String passWord) {
        this.api = RetrofitUtils.createService(CashApi.class);
        this.passWord = passWord;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // passWord goes through as stored, with no local checks.
        return api.createPassword(passWord);
    }
}
