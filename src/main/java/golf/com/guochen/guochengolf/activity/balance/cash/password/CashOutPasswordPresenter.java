/*
 * Checks the payment password and, only if it is accepted, submits the withdrawal. The two
 * requests are chained: checkPassword calls cashOut after PayCheckPassword returns code 0. The
 * withdrawal's reply goes to cashOutFinish with the server message, to refreshLogion on a login
 * error, or to erroyMes otherwise. Network failures show fixed messages. No state is kept between
 * calls apart from mView.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.password;

import golf.com.guochen.appdomain.cash.CashOut;
import golf.com.guochen.appdomain.cash.PayCheckPassword;
import golf.com.guochen.appdomain.domain.CashOutBean;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class CashOutPasswordPresenter extends PresenterImpl<CashOutPasswordContract.View> implements CashOutPasswordContract.Presenter {
    public CashOutPasswordPresenter(CashOutPasswordContract.View view) {
        super(view);
    }

    @Override
    public void checkPassword(CashOutBean bean, String password) {
        new BasePresenterSubscriber<BaseRespBean>(mView, true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code == 0) {

                    // The same bean is passed through unchanged, so the withdrawal uses exactly
                    // what the activity parsed.
                    cashOut(bean);
                } else {
                    // A rejected password shows the server text; login errors are not refreshed at
                    // this step, unlike in cashOut.
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.erroyMes("网络链接错误，请稍后重试");
            }
        }.run(new PayCheckPassword(password).run());
    }

    @Override
    public void cashOut(CashOutBean bean) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // On success the server's message text, read through getErrmsg, becomes the
                    // toast the activity shows.
                    mView.cashOutFinish(baseRespBean.getErrmsg());
                } else {
                    if (baseRespBean.isLoginError()) {
                        // The refresh does not resubmit the withdrawal, so the user has to start
                        // it again.
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }

                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.erroyMes("网络出错了！");
            }
        }.run(new CashOut(bean).run());
    }

    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // A successful refresh still reports an error, because the withdrawal itself
                    // was not retried.
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    // If the refresh fails, the stored user info is cleared, which forces a new
                    // login.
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
