/*
 * Wraps UserApi.cancelFollow as a UserCase: the constructor stores the target user id and obtains
 * the API from RetrofitUtils, and run hands that id to cancelFollow and returns the Observable
 * without subscribing to it.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class CancelFollow implements UserCase<Observable<BaseRespBean>> {
    
    
    UserApi api;
    String followUserId;
    
    public CancelFollow(String followUserId){
        api = RetrofitUtils.createService(UserApi.class);
        this.followUserId = followUserId;
    }
    
    @Override
    public Observable<BaseRespBean> run() {
        // The stored id is passed through unchecked, null included.
        return api.cancelFollow(followUserId);
    }
    
    
}
