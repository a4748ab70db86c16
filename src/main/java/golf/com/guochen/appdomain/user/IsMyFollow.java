/*
 * Queries UserApi.isMyFollow for the user id given at construction. run returns the answer as a
 * BaseRespBean Observable and does not subscribe to it; the id goes through unchecked.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class IsMyFollow implements UserCase<Observable<BaseRespBean>> {
    
    
    UserApi api;
    String followUserId;
    
    public IsMyFollow(String followUserId){
        api = RetrofitUtils.createService(UserApi.class);
        this.followUserId = followUserId;
    }
    
    @Override
    public Observable<BaseRespBean> run() {
        return api.isMyFollow(followUserId);
    }
}
