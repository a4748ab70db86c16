/*
 * Loads another user's profile data and follows or unfollows that user, reporting each outcome to
 * the view. Every request builds a BasePresenterSubscriber whose childNext sends a success to a
 * view callback. A login error goes to refreshLogion when a user is stored as logged in, and any
 * other failure goes to erroyMes; childError shows a generic network message. refreshLogion does
 * not resend the request that failed, so the user is asked to retry, or stored user info is
 * cleared when the refresh itself fails.
 */
package golf.com.guochen.guochengolf.activity.person;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.CancelFollow;
import golf.com.guochen.appdomain.user.OtherPersonal;
import golf.com.guochen.appdomain.user.UserFollow;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.data.beans.UserCenterBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class PersonalCenterPresenter extends PresenterImpl<PersonalCenterContract.View> implements PersonalCenterContract.Presenter {
    public PersonalCenterPresenter(PersonalCenterContract.View mView) {
        super(mView);
    }

    /**
     * Paging state: refreshData resets pageNo to 1 before requesting, and pageSize asks for 10
     * items per page.
     */
    int pageNo = 1;
    int pageSize = 10;
    int totalPage = 1;

    @Override
    public void refreshData(String other_user_id, String flag) {
        // A refresh always restarts from the first page.
        pageNo = 1;
        otherPersonal(other_user_id, pageNo, pageSize, flag);
    }

    public void otherPersonal(final String other_user_id, int pageNo, int pageSize, final String flag) {
        BasePresenterSubscriber<UserCenterBean> subscriber = new BasePresenterSubscriber<UserCenterBean>(mView, true) {

            @Override
            public void childNext(UserCenterBean baseRespBean) {
                // On success the whole bean, not just a message, goes to the view to fill the
                // profile.
                if (baseRespBean.isSucceed()) {
                    mView.getUserMessgeFinish( baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    // A token refresh is only worth trying when a user is stored locally. With no
                    // stored login there is nothing to refresh, so the server message is shown and
                    // the view leaves its loading state.
                    if (UserRepository.getInstance().isUserLogined()) {
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                        mView.errorRefresh();
                    }
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                    mView.errorRefresh();
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base handling runs first, then the view gets a fixed message instead of the
                // exception text.
                super.childError(e);
                mView.erroyMes("网络出错了！");
                mView.errorRefresh();
            }
        };
        // The OtherPersonal use case's run() result is handed to subscriber.run, which delivers
        // the response to childNext or childError above.
        subscriber.run(new OtherPersonal(other_user_id, pageNo, pageSize, flag).run());
    }

    /***
     * 用户关注
     */
    @Override
    public void userFollow(String follow_user_id) {
        // The branches match the profile load, but a success passes the server's errmsg to
        // userFollowFinish as its text, and failures do not call errorRefresh.
        BasePresenterSubscriber<BaseRespBean> subscriber = new BasePresenterSubscriber<BaseRespBean>(mView, false) {

            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.userFollowFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    if (UserRepository.getInstance().isUserLogined()) {
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        };
        subscriber.run(new UserFollow(follow_user_id).run());
    }

    /**
     * 取消关注
     *
     * @param follow_user_id
     */
    @Override
    public void cancelFollow(String follow_user_id) {
        // Mirrors userFollow, ending in cancelFollowFinish on success.
        BasePresenterSubscriber<BaseRespBean> subscriber = new BasePresenterSubscriber<BaseRespBean>(mView, false) {

            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.cancelFollowFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    if (UserRepository.getInstance().isUserLogined()) {
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        };
        subscriber.run(new CancelFollow(follow_user_id).run());
    }

    /**
     * 刷新登录
     */
    private void refreshLogion() {
        // A refresh that succeeds still leaves the original action undone, hence the retry prompt.
        // A refresh that fails clears the stored user info, and the message tells the user to log
        // in again.
        BasePresenterSubscriber<UserBean> subscriber = new BasePresenterSubscriber<UserBean>(mView, false) {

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
        };
        // Sends "2" and the app's package code, read from the application context, with the
        // refresh request.
        subscriber.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
