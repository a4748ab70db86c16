/*
 * Fetches one page of another user's fans. The constructor keeps the user id, page number and page
 * size, and run forwards them to UserApi.getOtherUserFansList. The result is a UserFansListBean
 * Observable that this class does not subscribe to.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.UserFansListBean;

import io.reactivex.Observable;

public class GetOtherUserFansList implements UserCase<Observable<UserFansListBean>> {
    
    UserApi api;
    String otherUserId;
    int pageNo; int pageSize;
    
    public GetOtherUserFansList(String otherUserId, int pageNo, int pageSize){
        api = RetrofitUtils.createService(UserApi.class);
        this.otherUserId = otherUserId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
    
    @Override
    public Observable<UserFansListBean> run() {
        return api.getOtherUserFansList(otherUserId, pageNo, pageSize);
    }
}
