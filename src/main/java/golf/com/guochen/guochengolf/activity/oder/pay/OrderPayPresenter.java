/*
 * Runs the order payment screen's server requests and hands each result back to the View. Each
 * method wraps a domain request in a BasePresenterSubscriber. Its childNext sends success to the
 * matching View callback, a login error to refreshLogion, and any other failure text to erroyMes,
 * while childError reports a network message. Balance payment is a chain: checkPassword runs
 * first, and only a zero code triggers balancePay. pagePayNo and totalPayPage hold the paging
 * state shared by refreshData and loadData.
 */
package golf.com.guochen.guochengolf.activity.oder.pay;

import golf.com.guochen.appdomain.cash.CheckForbankFirst;
import golf.com.guochen.appdomain.cash.PayCheckPassword;
import golf.com.guochen.appdomain.oder.CancleOrder;
import golf.com.guochen.appdomain.oder.GetOrderList;
import golf.com.guochen.appdomain.oder.MyWallet;
import golf.com.guochen.appdomain.oder.NotificePay;
import golf.com.guochen.appdomain.oder.SurplusAmountPay;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class OrderPayPresenter extends PresenterImpl<OrderPayContract.View> implements OrderPayContract.Presenter {
    /**
     * Page last requested; refreshData resets it to 1 and loadData advances it.
     */
    int pagePayNo = 1;
    /**
     * Upper bound checked by loadData; it starts at 1.
     */
    int totalPayPage = 1;
    int pageSize = 10;


    public OrderPayPresenter(OrderPayContract.View view) {
        super(view);
    }

    @Override
    public void refreshData(String status) {
        // Resetting before the request means a later loadData continues counting from page 1.
        pagePayNo = 1;
        getOrderList(status, 1);
    }

    @Override
    public void loadData(String status) {
        // Advances only while below the total. For example, with pagePayNo 2 and totalPayPage 3 it
        // requests page 3, and at page 3 the call does nothing.
        if (pagePayNo < totalPayPage) {
            pagePayNo = pagePayNo + 1;
            getOrderList(status, pagePayNo);
        }
    }

    private void getOrderList(String status, final int pageNo) {
        // The status filter goes into GetOrderList, and success delivers the whole bean to
        // getOrderListFinish.
        new BasePresenterSubscriber<OrderListBean>(mView, false) {
            @Override
            public void childNext(OrderListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getOrderListFinish(baseRespBean);
                } else {
                    if (baseRespBean.isLoginError()) {
                        // A login error tries to refresh the session instead of showing the
                        // server's text.
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base error handling runs first, then a fixed network message is reported.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetOrderList(status).run());
    }

    @Override
    public void cancleOrder(String orderId) {
        // On success the server's own message, not a fixed text, becomes the toast in
        // cancleOrderFinish.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.cancleOrderFinish(baseRespBean.getErrmsg());
                } else {
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                        return;
                    }
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new CancleOrder(orderId).run());
    }

    @Override
    public void noticePay(String orderNo, String price, String ipAddress) {
        // The prepay response goes to placeOderFinish, which turns it into the WeChat pay request.
        new BasePresenterSubscriber<NoticePayOrderBean>(mView, true) {
            @Override
            public void childNext(NoticePayOrderBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.placeOderFinish(baseRespBean);
                } else {
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                        return;
                    }
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new NotificePay(orderNo, price, ipAddress).run());
    }

    /**
     * Logs in again with "2" and the app's package code. It does not repeat the request that
     * failed, so success only asks the user to retry, while failure clears the stored user and
     * reports an expired login.
     */
    private void refreshLogion() {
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
    public void myWallet() {
        // The View caches the balance result for the pay-way dialog.
        new BasePresenterSubscriber<UserBalanceBean>(mView, true) {
            @Override
            public void childNext(UserBalanceBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.myWalletFinish(baseRespBean);
                } else {
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                        return;
                    }
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }

        }.run(new MyWallet().run());

    }

    @Override
    public void checkPassword(final OrderListBean.ResultBean bean, int selectWay, String password) {
        // Unlike most handlers here, this one judges success by code == 0 and has no login-error
        // branch. Only an accepted password leads to balancePay with the order's code.
        new BasePresenterSubscriber<BaseRespBean>(mView, true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code == 0) {
                    balancePay(bean.getOrder_code());
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }

            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络链接错误，请稍后重试");
            }
        }.run(new PayCheckPassword(password).run());

    }

    private void balancePay(String orderNo) {
        // Pays by order code; success lets the View reload the list and the wallet.
        new BasePresenterSubscriber<BaseRespBean>(mView, true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.balancePayFinish(baseRespBean);
                } else {
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                        return;
                    }
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new SurplusAmountPay(orderNo).run());
    }

    @Override
    public void checkForbankFirst() {
        // Uses the subscriber's one-argument constructor; a zero code hands the flag to
        // checkForbankFirstFinish, and any other code reports the server's message.
        new BasePresenterSubscriber<CheckPasswordBean>(mView) {
            @Override
            public void childNext(CheckPasswordBean baseRespBean) {
                if (baseRespBean.code == 0) {
                    mView.checkForbankFirstFinish(baseRespBean);
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络链接错误，请稍后重试");
            }
        }.run(new CheckForbankFirst().run());

    }

}
