/*
 * Asks SearchApi.isHoliday about a searchId and a timeBall value, both stored by the constructor;
 * run() returns the DateBean Observable it gets back without changing it.
 */
package golf.com.guochen.appdomain.search;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.SearchApi;
import golf.com.guochen.data.beans.DateBean;

import io.reactivex.Observable;

public class IsHoliday implements UserCase<Observable<DateBean>> {

    String searchId;
    String timeBall;

    public IsHoliday(String searchId,String timeBall) {
        this.searchId = searchId;
        this.timeBall = timeBall;
    }



    SearchApi api = RetrofitUtils.createService(SearchApi.class);

    @Override
    public Observable<DateBean> run() {
        // Null or empty values are passed through; nothing here checks them.
        return api.isHoliday(searchId,timeBall);
    }
}
