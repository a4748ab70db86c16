/*
 * Wraps one SearchApi call as a UserCase: the constructor stores an address and a city, and run()
 * hands both to SearchApi.checkAddress, returning its Observable of SeachAddressBean untouched.
 */
package golf.com.guochen.appdomain.search;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.SearchApi;
import golf.com.guochen.data.beans.SeachAddressBean;

import io.reactivex.Observable;

public class CheckAddress implements UserCase<Observable<SeachAddressBean>> {

    String address;
    String city;

    public CheckAddress(String address,String city) {
        this.address = address;
        this.city = city;
    }

    SearchApi api = RetrofitUtils.createService(SearchApi.class);

    @Override
    public Observable<SeachAddressBean> run() {
        // Address goes first and city second; both are Strings, so a swap at the call site would
        // still compile.
        return api.checkAddress(address,city);
    }
}
