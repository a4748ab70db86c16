/*
 * Fetches the banner list from HomeApi as a UserCase; the constructor only creates the service,
 * and run returns getBannerList's Observable of BannerBean.
 */
package golf.com.guochen.appdomain.home;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.HomeApi;
import golf.com.guochen.data.beans.BannerBean;

import io.reactivex.Observable;

public class GetBannerList implements UserCase<Observable<BannerBean>> {
    HomeApi api;

    public GetBannerList() {
        this.api = RetrofitUtils.createService(HomeApi.class);
    }

    @Override
    public Observable<BannerBean> run() {
        return api.getBannerList();
    }
}
