/*
 * Reports online state: the constructor keeps a SaveUserOnlineBean, and run unpacks its nine
 * getters in a fixed order into UserApi.getUserOnLine.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class GetUserOnLine implements UserCase<Observable<BaseRespBean>> {
    
    
    UserApi api;
    
    SaveUserOnlineBean bean;

    public GetUserOnLine(SaveUserOnlineBean bean){

        api = RetrofitUtils.createService(UserApi.class);
        this.bean = bean;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // The bean is read when run is called, not at construction, so changes made to it in
        // between are the ones sent.
        return api.getUserOnLine(bean.getLoginTime(),bean.getLatitude(),bean.getLongitude(),
                bean.getStatus(),bean.getStatusType(),bean.getId(),
                bean.getName(), bean.getCityCode(), bean.getAdCode());
    }
    
}
