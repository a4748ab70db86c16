/*
 * Turns a city, a keyword and a coordinate pair into a space search: the values captured at
 * construction are passed by run() to SearchApi.findSpaceList. Its Observable of
 * SearchSpaceListBean is returned with no threading or error handling added here.
 */
package golf.com.guochen.appdomain.search;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.SearchApi;
import golf.com.guochen.data.beans.SearchSpaceListBean;

import io.reactivex.Observable;

public class FindSpaceList implements UserCase<Observable<SearchSpaceListBean>> {

    String city;
    String keyword;
    String longitude;
    String latitude;

    public FindSpaceList(String city,String keyword,String longitude,String latitude) {
        this.city = city;
        this.keyword = keyword;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Each instance makes its own createService call. Java runs this initializer before the
     * constructor body, so api is already set by the time run() can be called.
     */
    SearchApi api = RetrofitUtils.createService(SearchApi.class);

    @Override
    public Observable<SearchSpaceListBean> run() {
        // Arguments go in the constructor's order: city, keyword, longitude, latitude. The
        // coordinates stay Strings and are not parsed or checked.
        return api.findSpaceList(city,keyword,longitude,latitude);
    }
}
