/*
 * Wraps one paged request for balance records as a UserCase: the constructor keeps the two paging
 * strings and a CashApi service, and run returns that service's Observable for the caller to
 * subscribe to.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.UserBalanceRecordListBean;

import io.reactivex.Observable;

public class AmountFlow implements UserCase<Observable<UserBalanceRecordListBean>> {
    CashApi api;
    String pageNo;
    String pageSize;

    public AmountFlow(String pageNo , String pageSize) {
        // createService is called once for each construction.
        this.api = RetrofitUtils.createService(CashApi.class);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<UserBalanceRecordListBean> run() {
        return api.amountFlow(pageSize,pageNo);
    }
}
