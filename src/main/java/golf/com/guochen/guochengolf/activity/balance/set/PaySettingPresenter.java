/*
 * Fetches the payment password status for the settings screen and passes it to the view. When the
 * response code is not zero, it refreshes the login if the bean marks a login error, and otherwise
 * shows the server's error message. After a successful refresh it shows a retry message. After a
 * failed refresh it clears the stored user and asks the user to log in again. A request failure on
 * either call shows a fixed network error message.
 */
package golf.com.guochen.guochengolf.activity.balance.set;

import golf.com.guochen.appdomain.cash.CheckForbankFirst;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class PaySettingPresenter extends PresenterImpl<PaySettingContract.View>
        implements PaySettingContract.Presenter {

    public PaySettingPresenter(PaySettingContract.View view) {
        super(view);
    }

    @Override
    public void checkForbankFirst() {
        new BasePresenterSubscriber<CheckPasswordBean>(mView) {
            @Override
            public void childNext(CheckPasswordBean baseRespBean) {
                // Only code 0 hands the bean to the view; any other code is treated as an error.
                if (baseRespBean.code == 0) {
                    mView.checkForbankFirstFinish(baseRespBean);
                } else {
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                    } else {
                        mView.erroMes(baseRespBean.getErrmsg());
                    }
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new CheckForbankFirst().run());
    }

    //刷新登录信息
    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                // The status check is not repeated after a successful refresh; the user is told to
                // try again instead.
                if (baseRespBean.isSucceed()) {
                    mView.erroMes("请求出错了，请重试！");
                } else {
                    // The stored user is cleared before the message is shown, so the next screen
                    // that needs a login finds no user.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.erroMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));

    }
}
