/*
 * Builds the filtered space search: eight String criteria captured at construction are handed by
 * run() to SearchApi.searchSpaceList, which yields an Observable of SearchSpaceListBean.
 * FindSpaceList returns the same result type.
 */
package golf.com.guochen.appdomain.search;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.SearchApi;
import golf.com.guochen.data.beans.SearchSpaceListBean;

import io.reactivex.Observable;

public class SearchSpaceList implements UserCase<Observable<SearchSpaceListBean>> {

    String city;
    String district;
    String startdate;
    String keyword;
    String longitude;
    String latitude;
    String status;
    String mark;

    /**
     * The parameter order here is the order run() uses. All eight are Strings, so a caller that
     * swaps, say, longitude and latitude still compiles.
     */
    public SearchSpaceList(String city, String district, String startdate, String keyword, String longitude,String latitude,String status,String mark) {
        this.city = city;
        this.district = district;
        this.startdate = startdate;
        this.keyword = keyword;
        this.longitude = longitude;
        this.latitude = latitude;
        this.status = status;
        this.mark = mark;
    }


    SearchApi api = RetrofitUtils.createService(SearchApi.class);

    @Override
    public Observable<SearchSpaceListBean> run() {
        // No defaults are filled in, so a null criterion reaches the api unchanged.
        return api.searchSpaceList(city,district,startdate,keyword,longitude,latitude,status,mark);
    }
}
