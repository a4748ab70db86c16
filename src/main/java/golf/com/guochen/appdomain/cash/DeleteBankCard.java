/*
 * Asks CashApi to remove a bank card identified by its number, wrapping the call as a UserCase
 * whose run returns the Observable of the BaseRespBean reply.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class DeleteBankCard implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    String bankCardNum;

    public DeleteBankCard(String bankCardNum) {
        this.api = RetrofitUtils.createService(CashApi.class);
        this.bankCardNum = bankCardNum;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // bankCardNum is passed on unchanged.
        return api.deleteBankCard(bankCardNum);
    }
}
