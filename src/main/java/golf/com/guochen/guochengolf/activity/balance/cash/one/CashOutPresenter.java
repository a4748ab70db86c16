/*
 * Runs the bank check that comes before a cash-out and sorts the reply into three outcomes. Code 0
 * hands the bean to checkForbankFirstFinish. A login error starts a login refresh, and its result
 * decides which message the user sees. Any other code shows the server's error text through
 * checkError.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.one;

import golf.com.guochen.appdomain.cash.CheckForbankFirst;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class CashOutPresenter extends PresenterImpl<CashOutContract.View> implements CashOutContract.Presenter {
    public CashOutPresenter(CashOutContract.View view) {
        super(view);
    }

    @Override
    public void checkForbankFirst() {
        new BasePresenterSubscriber<CheckPasswordBean>(mView) {
            @Override
            public void childNext(CheckPasswordBean baseRespBean) {
                // Success is judged by code == 0 here and not by isSucceed.
                if (baseRespBean.code == 0) {
                    mView.checkForbankFirstFinish(baseRespBean);
                } else {
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();

                    } else {
                        // Non-login failures go through checkError, while the refresh path reports
                        // through erroyMes.
                        mView.checkError(baseRespBean.getErrmsg());
                    }
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.checkError("网络链接错误，请稍后重试");
            }
        }.run(new CheckForbankFirst().run());
    }

    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                // Even when the refresh succeeds, the bank check is not repeated; the user is only
                // asked to try again.
                if (baseRespBean.isSucceed()) {
                   mView.erroyMes("请求出错了，请重试！");
                } else {
                    // A failed refresh clears the stored user info, so the user must log in again.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }

}
