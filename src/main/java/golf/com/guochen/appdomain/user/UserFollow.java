/*
 * Follows a user. The constructor stores the target user id, and run passes it to
 * UserApi.userFollow, the counterpart of the call in CancelFollow, returning the BaseRespBean
 * Observable unsubscribed.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class UserFollow implements UserCase<Observable<BaseRespBean>> {
    
    
    UserApi api;
    String followUserId;
    
    public UserFollow(String followUserId){
        api = RetrofitUtils.createService(UserApi.class);
        this.followUserId = followUserId;
    }
    
    @Override
    public Observable<BaseRespBean> run() {
        return api.userFollow(followUserId);
    }
}
