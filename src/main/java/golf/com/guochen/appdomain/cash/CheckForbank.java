/*
 * Sends a single bank card number to CashApi's checkForbank and returns the Observable of its
 * CheckBankBean reply, as a UserCase.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.CheckBankBean;

import io.reactivex.Observable;

public class CheckForbank implements UserCase<Observable<CheckBankBean>> {
    CashApi api;
    String bankCardNum;

    public CheckForbank(String bankCardNum) {
        this.api = RetrofitUtils.createService(CashApi.class);
        // Stored as given; run passes it on unchanged.
        this.bankCardNum = bankCardNum;
    }

    @Override
    public Observable<CheckBankBean> run() {
        return api.checkForbank(bankCardNum);
    }
}
