/*
 * Loads the logged-in user's profile and routes the reply to the view. Success shows the profile,
 * a login error starts a login refresh, and any other reply shows the server's message. The
 * refresh path never reloads the profile: on success it asks the user to retry, and on failure it
 * clears the stored user. mView comes from PresenterImpl.
 */
package golf.com.guochen.guochengolf.fragment.personal;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.GetUserProfile;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

/**
 * Fetches the logged-in user's profile for the personal page.
 */
public class PersonalPresenter extends PresenterImpl<PersonalContract.View> implements PersonalContract.Presenter {

    public PersonalPresenter(PersonalContract.View view) {
        super(view);
    }

    @Override
    public void getUserProfile() {
        // Subscribes to the request built by GetUserProfile().run(); the false flag is passed
        // through to BasePresenterSubscriber.
        new BasePresenterSubscriber<UserBean>(mView, false) {

            @Override
            public void childNext(UserBean baseRespBean) {
                // Checked in order: success, then login error, then any other failure, which shows
                // errmsg.
                if (baseRespBean.isSucceed()) {
                    mView.getUserProfile(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // Base error handling runs first, then the view shows a network-error message.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetUserProfile().run());
    }

    /**
     * Refreshes the login; a failed refresh clears the stored user.
     */
    private void refreshLogion() {
        // Same subscriber setup as getUserProfile. The request takes a fixed "2" and the app's
        // package code as text.
        new BasePresenterSubscriber<UserBean>(mView, false) {

            @Override
            public void childNext(UserBean baseRespBean) {
                // Success here only means the login was refreshed. The profile is not reloaded, so
                // the user is told to try again.
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                // Base error handling runs first; stored user info is left untouched on a network
                // error.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
