/*
 * Runs the two nearby-user requests for the invite view and routes each reply. A success goes to
 * the matching finish callback, a login error starts a login refresh, and any other failure passes
 * the server's message to erroyMes. The refresh only reports through a message: on success it asks
 * the user to retry, and on failure it clears stored user info and says the login has expired.
 * Neither path resends the original request.
 */
package golf.com.guochen.guochengolf.fragment.home.invite;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.appdomain.home.Nearbyss;
import golf.com.guochen.appdomain.home.NearbyssIng;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.data.beans.getNearByListBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class InvitePresenter extends PresenterImpl<InviteContract.View> implements InviteContract.Presenter {
    public InvitePresenter(InviteContract.View view) {
        super(view);
    }

    @Override
    public void getNearbyss(SaveUserOnlineBean bean) {
        // The subscriber is run on the result of a Nearbyss request built from the bean. The false
        // flag is passed to BasePresenterSubscriber unchanged.
        new BasePresenterSubscriber<getNearByListBean>(mView, false) {
            @Override
            public void childNext(getNearByListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getNearByFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // Errors get only the base handling here, so unlike refreshLogion no message
                // reaches the view.
                super.childError(e);
            }
        }.run(new Nearbyss(bean).run());
    }

    private void refreshLogion() {
        // Shared by both list requests whenever a reply reports a login error.
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    // A failed refresh wipes the stored user, so later queries from the fragment
                    // are built without an id or name.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                // A transport error during the refresh is shown as a network error message after
                // the base handling runs.
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance()
                .refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }

    @Override
    public void getNearbyssIng(SaveUserOnlineBean bean) {
        // Same routing as getNearbyss, except that a success goes to getNearbyssIngFinish and the
        // request is a NearbyssIng.
        new BasePresenterSubscriber<getNearByListBean>(mView, false) {
            @Override
            public void childNext(getNearByListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getNearbyssIngFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(new NearbyssIng(bean).run());
    }

}
