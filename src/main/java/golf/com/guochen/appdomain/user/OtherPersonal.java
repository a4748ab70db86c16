/*
 * Loads another user's personal page. The constructor stores the user id, page number, page size
 * and a type string, and run sends them in that order to UserApi.otherPersonal, yielding a
 * UserCenterBean Observable.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.UserCenterBean;

import io.reactivex.Observable;

public class OtherPersonal implements UserCase<Observable<UserCenterBean>> {
    
    
    String otherUserId;
    int pageNo;
    int pageSize;
    /**
     * Sent unchanged as the fourth argument.
     */
    String type;
    
    
    UserApi api;
    public OtherPersonal(String otherUserId, int pageNo, int pageSize, String type){
        api = RetrofitUtils.createService(UserApi.class);
        this.otherUserId = otherUserId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
    }
    
    @Override
    public Observable<UserCenterBean> run() {
        return api.otherPersonal(otherUserId ,pageNo,pageSize,type);
    }
}
