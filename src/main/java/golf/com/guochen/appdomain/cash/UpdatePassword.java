/*
 * Sends a replacement password to CashApi's updatePassword as a UserCase; run returns the
 * Observable of the BaseRespBean reply.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class UpdatePassword implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    String passWord;

    public UpdatePassword(String passWord) {
        this.api = RetrofitUtils.createService(CashApi.class);
        this.passWord = passWord;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // passWord is passed on as stored, with no local checks.
        return api.updatePassword(passWord);
    }
}
