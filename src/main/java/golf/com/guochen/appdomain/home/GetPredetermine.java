/*
 * Calls HomeApi's getPredetermine with no arguments and returns its Observable of FixedfieldBean;
 * the constructor does nothing but create the HomeApi service.
 */
package golf.com.guochen.appdomain.home;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.HomeApi;
import golf.com.guochen.data.beans.FixedfieldBean;

import io.reactivex.Observable;

public class GetPredetermine implements UserCase<Observable<FixedfieldBean>> {
    HomeApi api;

    public GetPredetermine() {
        this.api = RetrofitUtils.createService(HomeApi.class);
    }

    @Override
    public Observable<FixedfieldBean> run() {
        return api.getPredetermine();
    }
}
