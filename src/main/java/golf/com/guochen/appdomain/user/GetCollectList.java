/*
 * Fetches one page of the collection list. The status filter and paging values given to the
 * constructor are sent unchanged, in that order, to UserApi.getCollectList. Each run call repeats
 * the same arguments, so a new instance is needed for another page.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.CollectionListBean;

import io.reactivex.Observable;

public class GetCollectList implements UserCase<Observable<CollectionListBean>> {
    
    
    String statusType;
    int pageNo;
    int pageSize;
    
    UserApi api;
    
    
    public GetCollectList(String statusType, int pageNo, int pageSize){
        api = RetrofitUtils.createService(UserApi.class);
        this.statusType = statusType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
    
    @Override
    public Observable<CollectionListBean> run() {
        return api.getCollectList(statusType, pageNo, pageSize);
    }
    
    
}
