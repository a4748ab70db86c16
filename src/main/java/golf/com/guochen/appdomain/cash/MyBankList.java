/*
 * Lists bank cards by calling CashApi's myBankList, which takes no arguments, and run returns the
 * Observable of UserBankListBeans.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.UserBankListBeans;

import io.reactivex.Observable;

public class MyBankList implements UserCase<Observable<UserBankListBeans>> {
    CashApi api;

    public MyBankList() {
        // createService runs once per construction.
        this.api = RetrofitUtils.createService(CashApi.class);
    }

    @Override
    public Observable<UserBankListBeans> run() {
        return api.myBankList();
    }
}
