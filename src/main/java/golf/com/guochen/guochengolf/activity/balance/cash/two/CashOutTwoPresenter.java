/*
 * Checks a bank card number for the cash-out step and reports the outcome to the view.
 * checkForbank runs the CheckForbank request through a BasePresenterSubscriber. Code 0 hands the
 * bean to checkForbankFinish, a login error moves on to refreshLogion, and any other code shows
 * the server's errmsg. refreshLogion asks UserRepository to refresh the login and, whatever the
 * outcome, ends by showing a message; on failure it also clears the stored user info. Both
 * requests let the base subscriber handle a transport error first, then show a network error
 * message on the view.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.two;

import golf.com.guochen.appdomain.cash.CheckForbank;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.CheckBankBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class CashOutTwoPresenter extends PresenterImpl<CashOutTwoContract.View> implements CashOutTwoContract.Presenter {

    public CashOutTwoPresenter(CashOutTwoContract.View view) {
        super(view);
    }

    @Override
    public void checkForbank(String bankNumber) {
        new BasePresenterSubscriber<CheckBankBean>(mView) {
            @Override
            public void childNext(CheckBankBean baseRespBean) {
                // Success is tested before isLoginError, so a bean with code 0 goes straight to
                // checkForbankFinish.
                if (baseRespBean.code == 0) {
                    mView.checkForbankFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络链接错误，请稍后重试");
            }
        }.run(new CheckForbank(bankNumber).run());
    }

    /**
     * A successful refresh does not resend the bank check; it only tells the user to try the
     * request again.
     */
    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    // Only a failed refresh clears the stored user info, and then the user is told
                    // the login has expired.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
