/*
 * Requests a cash-out through CashApi, reading all six request values from a CashOutBean only when
 * run is called.
 */
package golf.com.guochen.appdomain.cash;

import golf.com.guochen.appdomain.domain.CashOutBean;
import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.CashApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class CashOut implements UserCase<Observable<BaseRespBean>> {
    CashApi api;
    CashOutBean bean;

    public CashOut(CashOutBean bean) {
        this.api = RetrofitUtils.createService(CashApi.class);
        this.bean = bean;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // The bean is read at call time, so a null bean fails here rather than in the constructor.
        return api.cashOut(bean.getAmount(),bean.getPayment(),bean.getAccount(),bean.getInfo(),bean.getBankName(), bean.getName());
    }
}
