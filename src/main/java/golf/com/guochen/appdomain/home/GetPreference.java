/*
 * Requests preference data for one city from HomeApi as a UserCase; run returns the Observable of
 * PreferenceData.
 */
package golf.com.guochen.appdomain.home;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.HomeApi;
import golf.com.guochen.data.beans.PreferenceData;

import io.reactivex.Observable;

public class GetPreference implements UserCase<Observable<PreferenceData>> {
    HomeApi api;
    String city;

    public GetPreference(String city) {
        this.api = RetrofitUtils.createService(HomeApi.class);
        this.city=city;
    }

    @Override
    public Observable<PreferenceData> run() {
        // The city string is passed to getPrefrence exactly as stored.
        return api.getPrefrence(city);
    }
}
