/*
 * Turns order-detail and order-check requests into calls on the order detail view. Each public
 * method wraps a use case in a BasePresenterSubscriber tied to mView. A successful response goes
 * to the matching view callback, a login error starts refreshLogion, and any other failure or
 * thrown error reaches the view through erroMes. refreshLogion asks UserRepository to refresh the
 * login and only reports the outcome; the request that hit the login error is not sent again.
 */
package golf.com.guochen.guochengolf.activity.oder.detail;

import golf.com.guochen.appdomain.oder.CheckOrder;
import golf.com.guochen.appdomain.oder.GetOrderInfo;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.data.beans.OrderDetailBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class OrderDetailPresenter extends PresenterImpl<OrderDetialContract.View> implements OrderDetialContract.Presenter {

    /**
     * @param pView view对象
     */
    public OrderDetailPresenter(OrderDetialContract.View pView) {
        super(pView);
    }

    @Override
    public void getOrderInfo(String orderId) {
        // The response carries its own success and login-error flags, so childNext picks one of
        // three paths: the finished callback, a login refresh, or the server's errmsg shown as is.
        new BasePresenterSubscriber<OrderDetailBean>(mView,
                false) {
            @Override
            public void childNext(OrderDetailBean baseRespBean) {
                if(baseRespBean.isSucceed())
                {
                    mView.getOderInfoFinish(baseRespBean);
                }else {
                    if(baseRespBean.isLoginError())
                    {
                        refreshLogion();
                    }else {
                        mView.erroMes(baseRespBean.getErrmsg());
                    }
                }
            }

            @Override
            protected void childError(Throwable e) {
                // super.childError runs the base subscriber's own handling first; the view then
                // gets a fixed network-error message rather than the exception text.
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new GetOrderInfo(orderId).run());
    }

    @Override
    public void checkOrder(String orderCode) {
        // Same three-way dispatch as getOrderInfo, with CheckOrder as the source and
        // checkOrderFinish as the success callback.
        new BasePresenterSubscriber<CheckOrderBean>(mView,
                false) {
            @Override
            public void childNext(CheckOrderBean baseRespBean) {
                if(baseRespBean.isSucceed())
                {
                    mView.checkOrderFinish(baseRespBean);
                }else {
                    if(baseRespBean.isLoginError())
                    {
                        refreshLogion();
                    }else {
                        mView.erroMes(baseRespBean.getErrmsg());
                    }
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new CheckOrder(orderCode).run());
    }
    /**
     * Reached only after a response reports a login error. A successful refresh tells the user to
     * retry, and a failed one clears the stored user info through UserRepository before the
     * expired-login message is shown. The refresh call passes a fixed "2" and the app's package
     * code read from the application context.
     */
    private void refreshLogion(){//刷新用户登录信息
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.erroMes("请求出错了，请重试！");
                }else{
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2" , String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
