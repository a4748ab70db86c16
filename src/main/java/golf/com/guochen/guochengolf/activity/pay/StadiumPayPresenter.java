/*
 * Runs the payment screen's server requests and turns each response into a call on the view. Every
 * method wraps one use-case object in a BasePresenterSubscriber and hands the use case's run()
 * result to that subscriber's run. Calls chain as checkPassword, then placeOrder, then either
 * noticePay or balancePay, so one user action can issue up to three requests in order. Responses
 * that report an expired login, in every handler except the venue-detail, password and bank
 * checks, trigger refreshLogion, which tells the user to retry or to log in again. mView comes
 * from PresenterImpl through the constructor.
 */
package golf.com.guochen.guochengolf.activity.pay;

import golf.com.guochen.appdomain.cash.CheckForbankFirst;
import golf.com.guochen.appdomain.cash.PayCheckPassword;
import golf.com.guochen.appdomain.oder.MyWallet;
import golf.com.guochen.appdomain.oder.NotificePay;
import golf.com.guochen.appdomain.oder.PlaceOrder;
import golf.com.guochen.appdomain.oder.SurplusAmountPay;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.search.GetspaceInfoDetial;
import golf.com.guochen.appdomain.search.IsHoliday;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.DateBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.PayOrderBean;
import golf.com.guochen.data.beans.PlaceOrderBean;
import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

/**
 * Holds no state beyond the view inherited from PresenterImpl; each call builds a fresh
 * subscriber, so requests started together run independently.
 */
public class StadiumPayPresenter extends PresenterImpl<StadiumPayContract.View> implements StadiumPayContract.Presenter {

    public StadiumPayPresenter(StadiumPayContract.View view) {
        super(view);
    }

    @Override
    public void spaceInfoDetial(String spaceId, String custLongitude, String custLatitude, String istype) {
        // Unlike the other handlers, this one has no login-expiry branch, and its error override
        // only defers to the base subscriber, so no extra message is shown.
        new BasePresenterSubscriber<StadiumDetailBean>(mView, true) {
            @Override
            public void childNext(StadiumDetailBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getSpaceInfDetailFinish(baseRespBean);
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(new GetspaceInfoDetial(spaceId, custLongitude, custLatitude, istype).run());
    }

    @Override
    public void placeOrder(PlaceOrderBean placeOrderBean, final int way) {
        new BasePresenterSubscriber<PayOrderBean>(mView, true) {
            @Override
            public void childNext(PayOrderBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // Example: with way 2, a successful order turns into a payment-notice request
                    // for the same order code; with way 3 it becomes a balance payment.
                    if (way == 1) {
                    } else if (way == 2) {
                        // Price is turned into a String by concatenation, and the device IP is
                        // read from the application context when the response arrives, not when
                        // the order was sent.
                        noticePay(baseRespBean.getResult().getOrderCode(), baseRespBean.getResult().getPrice() + "", Utils.getIPAddress(BaseApplication.getContext()));
                    } else {
                        // balancePay is private, so a balance payment can only start from a
                        // successful order here.
                        balancePay(baseRespBean.getResult().getOrderCode());
                    }
                } else if (baseRespBean.isLoginError()) { //登录信息过期
                    refreshLogion();
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }

            }

            // The base handler runs first, then a fixed network-error message reaches the view.
            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new PlaceOrder(placeOrderBean).run());
    }

    /**
     * Pays the order with the given code from the account balance; success reports through
     * balancePayFinish with the raw response.
     */
    private void balancePay(String outTadeNo) {
        new BasePresenterSubscriber<BaseRespBean>(mView, true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.balancePayFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) { //登录信息过期
                    refreshLogion();
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new SurplusAmountPay(outTadeNo).run());
    }

    @Override
    public void noticePay(String outTradeNo, String totalFee, String spbillCreateIp) {
        new BasePresenterSubscriber<NoticePayOrderBean>(mView, true) {
            @Override
            public void childNext(NoticePayOrderBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.placeOderFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) { //登录信息过期
                    refreshLogion();
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }

            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new NotificePay(outTradeNo, totalFee, spbillCreateIp).run());

    }

    @Override
    public void isHoliday(String searchId, String bookDate) {
        new BasePresenterSubscriber<DateBean>(mView, false) {
            @Override
            public void childNext(DateBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.isHoliday(baseRespBean);
                } else if (baseRespBean.isLoginError()) { //登录信息过期
                    refreshLogion();
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }

            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new IsHoliday(searchId, bookDate).run());
    }

    private void refreshLogion() {

        // Asks the repository to refresh the session using "2" and the app's package code. Success
        // means the session is still valid, so the view asks the user to retry. Failure clears the
        // stored user info and asks the user to log in again. The original request is never
        // repeated here.
        new BasePresenterSubscriber<UserBean>(mView, false) {

            @Override
            public void childNext(UserBean userBean) {
                if (userBean.isSucceed()) {
                    mView.erroMes("请求出错了，请重试！");

                } else {
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }

    @Override
    public void myWallet() {
        new BasePresenterSubscriber<UserBalanceBean>(mView, false) {
            @Override
            public void childNext(UserBalanceBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.myWalletFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) { //登录信息过期
                    refreshLogion();
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }

            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new MyWallet().run());

    }

    @Override
    public void checkPassword(final PlaceOrderBean bean, final int payTye, String password) {

        new BasePresenterSubscriber<BaseRespBean>(mView, true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // Success is judged by code == 0 directly, not isSucceed(), and there is no
                // login-expiry branch, so any non-zero code just shows the server message.
                if (baseRespBean.code == 0) {

                    // Ordering starts only after the password check passes; a wrong password never
                    // reaches placeOrder.
                    placeOrder(bean, payTye);

                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }

            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new PayCheckPassword(password).run());

    }

    @Override
    public void checkForbankFirst() {
        // Uses the subscriber's one-argument constructor, unlike the other requests, and hands the
        // CheckPasswordBean to the view when code is 0.
        new BasePresenterSubscriber<CheckPasswordBean>(mView) {
            @Override
            public void childNext(CheckPasswordBean baseRespBean) {
                if (baseRespBean.code == 0) {
                    mView.checkForbankFirstFinish(baseRespBean);

                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }

            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new CheckForbankFirst().run());

    }
}
