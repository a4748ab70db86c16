/*
 * Binds a bank card through CashApi as a UserCase: the constructor takes the card number, holder
 * name, phone, identity card number, code and card name, and run passes all six to bankCard.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class BindBankCard implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    String bankCardNum;
    String userName;
    String phoneNumber;
    String identityCard;
    String code;
    String cardName;

    public BindBankCard(String bankCardNum, String userName, String phoneNumber, String identityCard, String code, String cardName) {
        this.api = RetrofitUtils.createService(CashApi.class);
        this.bankCardNum = bankCardNum;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.identityCard = identityCard;
        this.code = code;
        this.cardName = cardName;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // Arguments keep the constructor's order, so any change to bankCard's parameter list must
        // be matched here.
        return api.bankCard(bankCardNum,userName,phoneNumber,identityCard,code, cardName);
    }
}
