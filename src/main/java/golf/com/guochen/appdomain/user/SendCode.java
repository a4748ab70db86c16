/*
 * Requests a login code for a phone number. The constructor keeps the number, and run forwards it
 * to LoginApi.sendLoginCode and returns the BaseRespBean Observable without subscribing.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.LoginApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class SendCode implements UserCase<Observable<BaseRespBean>> {
    
    
    LoginApi loginApi;
    String phoneNum;
    
    public SendCode(String phoneNum){
        this.phoneNum = phoneNum;
        loginApi = RetrofitUtils.createService(LoginApi.class);
    }
    
    @Override
    public Observable<BaseRespBean> run() {
        return loginApi.sendLoginCode(phoneNum);
    }
}
