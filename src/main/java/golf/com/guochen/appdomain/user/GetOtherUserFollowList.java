/*
 * Fetches one page of the users another user follows through UserApi.getOtherUserFollowList, using
 * the id and paging values fixed at construction. It reuses UserFansListBean, so follow pages and
 * fans pages parse into the same type.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.UserFansListBean;

import io.reactivex.Observable;

public class GetOtherUserFollowList implements UserCase<Observable<UserFansListBean>> {
    
    UserApi api;
    String otherUserId;
    int pageNo;
    int pageSize;
    
    public GetOtherUserFollowList(String otherUserId, int pageNo, int pageSize){
        api = RetrofitUtils.createService(UserApi.class);
        this.otherUserId = otherUserId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
    
    @Override
    public Observable<UserFansListBean> run() {
        return api.getOtherUserFollowList(otherUserId, pageNo, pageSize);
    }
    
}
