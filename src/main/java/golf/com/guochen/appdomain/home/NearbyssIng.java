/*
 * Calls HomeApi's nearbyssing with seven values from a SaveUserOnlineBean: loginTime, latitude,
 * longitude, id, name, cityCode and adCode, returning an Observable of getNearByListBean.
 */
package golf.com.guochen.appdomain.home;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.HomeApi;
import golf.com.guochen.data.beans.getNearByListBean;

import io.reactivex.Observable;

public class NearbyssIng implements UserCase<Observable<getNearByListBean>> {
    HomeApi api;
    SaveUserOnlineBean bean;

    public NearbyssIng(SaveUserOnlineBean bean) {
        this.api = RetrofitUtils.createService(HomeApi.class);
        this.bean = bean;
    }

    @Override
    public Observable<getNearByListBean> run() {
        // Same fields as Nearbyss minus status and statusType, read from the bean only when run is
        // called.
        return api.nearbyssing(bean.getLoginTime(),bean.getLatitude(),bean.getLongitude(),
                bean.getId(),bean.getName(),bean.getCityCode(),bean.getAdCode());
    }
}
