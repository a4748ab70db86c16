/*
 * Submits a cooperation request through SetApi: the constructor captures a user name, a golf name,
 * a mobile number and an address. run() sends them via addCooperate and returns the BaseRespBean
 * Observable as the api gives it.
 */
package golf.com.guochen.appdomain.set;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.SetApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class AddCooperate implements UserCase<Observable<BaseRespBean>> {

    String userName;
    String golfName;
    String mobile;
    String address;

    public AddCooperate(String userName,String golfName,String mobile,String address) {
        this.userName = userName;
        this.golfName = golfName;
        this.mobile = mobile;
        this.address = address;
    }

    SetApi api = RetrofitUtils.createService(SetApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // Values are forwarded in constructor order, with no format check on the mobile number or
        // on any other field.
        return api.addCooperate(userName,golfName,mobile,address);
    }
}
