/*
 * Fetches one page of capital flow records from CashApi as a UserCase; the reply arrives as an
 * EncryptBean Observable rather than a plain record list.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.EncryptBean;

import io.reactivex.Observable;

public class GetCapitalFlow implements UserCase<Observable<EncryptBean>> {
    CashApi api;
    String pageNo;
    String pageSize;

    /**
     * Both paging values are strings stored as given.
     */
    public GetCapitalFlow(String pageNo, String pageSize) {
        this.api = RetrofitUtils.createService(CashApi.class);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<EncryptBean> run() {
        return api.getCapitalFlow(pageSize,pageNo);
    }
}
