/*
 * Fetches a StadiumDetailBean for one search result. The constructor keeps the searchId, the
 * caller's longitude and latitude and a timeBall value, and run() forwards all four to
 * SearchApi.spaceInfoDetial and returns the resulting Observable.
 */
package golf.com.guochen.appdomain.search;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.SearchApi;
import golf.com.guochen.data.beans.StadiumDetailBean;

import io.reactivex.Observable;

public class GetspaceInfoDetial implements UserCase<Observable<StadiumDetailBean>> {

    String searchId;
    String longitude;
    String latitude;
    String timeBall;

    public GetspaceInfoDetial(String searchId,String longitude,String latitude,String timeBall) {
        this.searchId = searchId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.timeBall = timeBall;
    }


    SearchApi api = RetrofitUtils.createService(SearchApi.class);

    @Override
    public Observable<StadiumDetailBean> run() {
        // The order matches the constructor exactly; since all four are Strings, the compiler will
        // not catch two arguments swapped by a caller.
        return api.spaceInfoDetial(searchId,longitude,latitude,timeBall);
    }
}
