/*
 * Drives the order list screen: it keeps a page counter and a page total for each tab, turns
 * refresh and load-more requests into order-list or pending-evaluation calls, and handles cancel,
 * refund, payment reminder, wallet balance, balance payment and bank-card checks. Each request
 * builds a use case and hands the result of its run() to an anonymous BasePresenterSubscriber.
 * Most of these subscribers send a successful reply to a matching view callback, a login error to
 * refreshLogion, and any other reply's errmsg to erroyMes. Balance payment needs two calls in
 * order, because balancePay is reached only after checkPassword gets code 0. Every network failure
 * runs the base error handler and then shows a fixed message.
 */
package golf.com.guochen.guochengolf.activity.oder.fragment;

import golf.com.guochen.appdomain.cash.CheckForbankFirst;
import golf.com.guochen.appdomain.cash.PayCheckPassword;
import golf.com.guochen.appdomain.oder.CancleOrder;
import golf.com.guochen.appdomain.oder.DrawbackOrder;
import golf.com.guochen.appdomain.oder.GetAppraiseInfo;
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

public class OderPresenter extends PresenterImpl<OderContract.View> implements OderContract.Presenter {

    int pageSize = 10;//每页显示的条目数

    /**
     * Current page and total pages come in pairs, one pair per tab key: null uses the All pair,
     * "1" the Pay pair, "2" PayFinish, "6" Finish, and every other key the Cancel pair. All start
     * at 1.
     */
    int pageAllNo = 1;
    int totalAllPage = 1;
    int pagePayNo = 1;
    int totalPayPage = 1;
    int pagePayFinishNo = 1;
    int totalPayFinishPage = 1;
    int pageCancelNo = 1;
    int totalCancelPage = 1;
    int pageFinishNo = 1;
    int totalFinishPage = 1;

    public OderPresenter(OderContract.View view){
        super(view);
    }
    /**
     * Resets the tab's page counter to 1 and asks for the first page. The null test has to come
     * first because from.equals would throw on a null key. Key "6" fetches pending evaluations
     * instead of the order list, and any key other than null, "1", "2" or "6" shares the cancel
     * counter.
     */
    @Override
    public void refreshData(String from) {
        if (from == null) {
            pageAllNo = 1;
            getOrderList(from, 1);
        } else if (from.equals("1")) {
            pagePayNo = 1;
            getOrderList(from, 1);
        } else if (from.equals("2")) {
            pagePayFinishNo = 1;
            getOrderList(from, 1);
        } else if (from.equals("6")) {
            pageFinishNo = 1;
            getAppraiseInfo();
        } else {
            pageCancelNo = 1;
            getOrderList(from, 1);
        }

    }

    /**
     * Asks for the next page only while the tab's counter is below its total, and raises the
     * counter before the call. With pagePayNo 1 and totalPayPage 3, two calls request pages 2 and
     * 3 and a third call does nothing. With both values at their starting value of 1, the test 1 <
     * 1 fails and nothing is sent. Keys map to counters as in refreshData.
     */
    @Override
    public void loadData(String from) {
        if (from == null) {
            if (pageAllNo < totalAllPage) {
                pageAllNo++;
                getOrderList(from, pageAllNo);
            }
        } else if (from.equals("1")) {
            if (pagePayNo < totalPayPage) {
                pagePayNo++;
                getOrderList(from, pagePayNo);
            }
        } else if (from.equals("2")) {
            if (pagePayFinishNo < totalPayFinishPage) {
                pagePayFinishNo++;
                getOrderList(from, pagePayFinishNo);
            }
        } else if (from.equals("6")) {
            if (pageFinishNo < totalFinishPage) {
               pageFinishNo++;
                getAppraiseInfo();
            }
        } else {
            if (pageCancelNo < totalCancelPage) {
                pageCancelNo++;
                getOrderList(from, pageCancelNo);
            }
        }
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    @Override
    public void cancleOrder(String orderId) {
        // The subscriber is built first, and then it is given the result of
        // CancleOrder(orderId).run(). The other requests below follow the same pattern.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // On success the server's errmsg becomes the result text for cancleOrderFinish. A
                // login error starts a login refresh instead of showing a message. Any other reply
                // shows errmsg as an error.
                if (baseRespBean.isSucceed()) {
                    mView.cancleOrderFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }
            @Override
            protected void childError(Throwable e) {
                // The base handler runs before the view shows the fixed network message, so its
                // own handling is not skipped.
                super.childError(e);
               mView.erroyMes("网络出错了！");
            }
        }.run(new CancleOrder(orderId).run());
    }

    /**
     * Its success, login-error and failure branches match cancleOrder, but a success is reported
     * through the view's drawbackOrder with errmsg as its text.
     */
    @Override
    public void drawbackOrder(String orderId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.drawbackOrder(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }
            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new DrawbackOrder(orderId).run());
    }

    /**
     * Shared by refreshData and loadData for every tab except "6". A successful reply goes to
     * getOrderListFinish unchanged.
     */
    private void getOrderList(String status, int pageNo) {
        new BasePresenterSubscriber<OrderListBean>(mView, false) {
            @Override
            public void childNext(OrderListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getOrderListFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetOrderList(status).run());

    }

    /**
     * 获取待评价
     *
     */
    private void getAppraiseInfo() {

        // Used for tab "6". Its result reaches the same getOrderListFinish callback as
        // getOrderList, so the view gets an OrderListBean for every tab.
        new BasePresenterSubscriber<OrderListBean>(mView, false) {
            @Override
            public void childNext(OrderListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getOrderListFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetAppraiseInfo().run());
    }

    /**
     * 提醒支付
     *
     * @param outTradeNo
     * @param totalFee
     * @param spbillCreateIp
     */
    @Override
    public void noticePay(String outTradeNo, String totalFee, String spbillCreateIp) {
        //先通知服务下支付
        new BasePresenterSubscriber<NoticePayOrderBean>(mView, true) {
            // Unlike the list, cancel and refund calls, this subscriber is built with true as its
            // second argument, as are myWallet, checkPassword and balancePay.
            @Override
            public void childNext(NoticePayOrderBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.placeOderFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new NotificePay(outTradeNo,totalFee,spbillCreateIp).run());

    }

    /**
     * Runs whenever a reply reports a login error. Even a successful refresh only asks the user to
     * retry, and the failed request is not sent again. A failed refresh clears the stored user
     * info through UserRepository before the expiry message is shown. The request passes "2" and
     * the app's package code as a string.
     */
    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {  //刷新登录成功，暂时没有
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    UserRepository.getInstance().clearUserInfo();//清空登录信息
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

    /**
     * 获取余额
     */
    @Override
    public void myWallet() {
        new BasePresenterSubscriber<UserBalanceBean>(mView, true) {
            @Override
            public void childNext(UserBalanceBean baseRespBean) {
                // A successful balance reply is passed whole to myWalletFinish.
                if (baseRespBean.isSucceed()) {
                    mView.myWalletFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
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

    /**
     * 检验支付密码
     * @param bean
     * @param way
     * @param password
     */
    @Override
    public void checkPassword(final OrderListBean.ResultBean bean, int way, String password) {
        // First step of balance payment: only code 0 goes on to balancePay with the order's
        // order_code. Any other code shows errmsg, and this branch has no login-error handling. A
        // network failure ends the flow with its own message text.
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

    /**
     * Second step, reached only from checkPassword. It runs SurplusAmountPay with the order code
     * as outTradeNo and sends a success to balancePayFinish.
     */
    private void balancePay(String outTradeNo) {
        new BasePresenterSubscriber<BaseRespBean>(mView, true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.balancePayFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new SurplusAmountPay(outTradeNo).run());
    }

    /**
     * 查询银行卡资料是否填写
     */
    @Override
    public void checkForbankFirst() {

        // Uses the subscriber's one-argument constructor. Like checkPassword, it tests code == 0
        // instead of isSucceed and has no login-error branch. A success passes the
        // CheckPasswordBean to checkForbankFirstFinish.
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
