/*
 * Requests a nearby list from HomeApi, sending the location, status and identity fields of a
 * SaveUserOnlineBean, and returns the Observable of getNearByListBean.
 */
package golf.com.guochen.appdomain.home;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.HomeApi;
import golf.com.guochen.data.beans.getNearByListBean;

import io.reactivex.Observable;

public class Nearbyss implements UserCase<Observable<getNearByListBean>> {
    HomeApi api;
    SaveUserOnlineBean bean;

    public Nearbyss(SaveUserOnlineBean bean) {
        this.api = RetrofitUtils.createService(HomeApi.class);
        this.bean = bean;
    }

    @Override
    public Observable<getNearByListBean> run() {
        // Nine bean values are read at call time; status and statusType are the ones NearbyssIng
        // leaves out.
        return api.nearbyss(bean.getLoginTime(),bean.getLatitude(),bean.getLongitude(),bean.getStatus(),bean.getStatusType(),
                bean.getId(),bean.getName(),bean.getCityCode(),bean.getAdCode());
    }
}
