/*
 * Sends a phone number, code and key to CashApi's isVerificationCode as a UserCase, and run
 * returns the Observable of the BaseRespBean reply.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class IsVerificationCode implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    String phoneNum;
    String code;
    String key;

    public IsVerificationCode(String phoneNum, String code, String key) {
        this.api = RetrofitUtils.createService(CashApi.class);
        this.phoneNum = phoneNum;
        this.code = code;
        this.key = key;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // Arguments go in the constructor's order: phone number, code, key.
        return api.isVerificationCode(phoneNum,code,key);
    }
}
