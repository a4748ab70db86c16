/*
 * Requests a verification code for the password-reset flow. The constructor keeps the phone number
 * and key, and run passes both, in that order, to LoginApi.getVerificationCodeByUserResetPwd,
 * returning the Observable unsubscribed.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.LoginApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class GetVerificationCodeByUserResetPwd implements UserCase<Observable<BaseRespBean>> {
    
    LoginApi loginApi;
    String phoneNum;
    String key;
    
    
    public GetVerificationCodeByUserResetPwd(String phoneNum, String key){
        this.phoneNum = phoneNum;
        loginApi = RetrofitUtils.createService(LoginApi.class);
        this.key = key;
    }
    
    @Override
    public Observable<BaseRespBean> run() {
        // Both values are sent as given, null included.
        return loginApi.getVerificationCodeByUserResetPwd(phoneNum,key);
    }
    
}
