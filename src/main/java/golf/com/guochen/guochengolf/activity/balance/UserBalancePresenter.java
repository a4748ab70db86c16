/*
 * Fetches the wallet and the bank card list for the balance view and turns each reply into a
 * single view callback. Both requests follow one pattern: a success goes to the matching view
 * method, a login error triggers refreshLogion, and any other reply or a network failure reaches
 * erroyMes. refreshLogion asks the user repository to renew the login and clears the stored user
 * info if renewal fails.
 */
package golf.com.guochen.guochengolf.activity.balance;

import golf.com.guochen.appdomain.cash.MyBankList;
import golf.com.guochen.appdomain.oder.MyWallet;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.data.beans.UserBankListBeans;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class UserBalancePresenter extends PresenterImpl<UserBalanceContract.View> implements UserBalanceContract.Presenter {


    public UserBalancePresenter(UserBalanceContract.View view) {
        super(view);
    }

    @Override
    public void myWallet() {
        new BasePresenterSubscriber<UserBalanceBean>(mView, false) {

            @Override
            public void childNext(UserBalanceBean baseRespBean) {
                // Success is judged by isSucceed here, while myBankList tests code == 0.
                if (baseRespBean.isSucceed()) {
                    mView.myWalletFinis(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base handler runs before the view gets the message.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new MyWallet().run());
    }

    /**
     * Does not repeat the failed request: on renewal the view is told to let the user retry, and
     * otherwise the stored user data is cleared.
     */
    private void refreshLogion() {
        // The renewal request is sent with "2" and the app's package code from Utils.packageCode.
        new BasePresenterSubscriber<UserBean>(mView, false) {

            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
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

    @Override
    public void myBankList() {
        new BasePresenterSubscriber<UserBankListBeans>(mView) {

            @Override
            public void childNext(UserBankListBeans baseRespBean) {
                // A reply with code 0 counts as success; a login error is checked next, and any
                // other code shows errmsg.
                if (baseRespBean.code == 0) {
                    mView.myBankList(baseRespBean);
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
        }.run(new MyBankList().run());
    }
}
