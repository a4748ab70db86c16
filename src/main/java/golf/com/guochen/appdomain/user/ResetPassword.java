/*
 * Resets a password through LoginApi. The constructor takes the phone number, verification code,
 * new password and key, and run passes them to resetPassword in exactly that order.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.LoginApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class ResetPassword implements UserCase<Observable<BaseRespBean>> {
    
       LoginApi loginApi;
       String phoneNum;
       String passWord;
       String verificationCode;
       String key;
       
       
    
       /**
        * Callers must match this parameter order, not the field order. Swapping the code and
        * password strings would still compile but would send each in the other's place.
        */
       public ResetPassword(String phoneNum, String verificationCode, String passWord, String key){
           this.phoneNum = phoneNum;
           this.verificationCode = verificationCode;
           this.passWord = passWord;
           loginApi = RetrofitUtils.createService(LoginApi.class);
           this.key = key;
       }
       
       @Override
       public Observable<BaseRespBean> run() {
           return loginApi.resetPassword(phoneNum,verificationCode,passWord,key);
       }
    
    
}
