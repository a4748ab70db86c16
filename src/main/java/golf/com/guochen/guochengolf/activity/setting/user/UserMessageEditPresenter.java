/*
 * Drives loading, avatar upload and update of the user profile for the edit screen. An upload runs
 * uploadImg, then uploadFile, and on success it tells the view the new image URL and sends an
 * update carrying only that URL. A successful update (code 0) triggers getUserProfile, so the view
 * is refreshed from the server. A login error during the profile fetch calls refreshLogion, which
 * clears the stored user info when the refresh fails. Every request runs through a
 * BasePresenterSubscriber tied to mView.
 */
package golf.com.guochen.guochengolf.activity.setting.user;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.team.UpdateUserBean;
import golf.com.guochen.appdomain.user.GetUserProfile;
import golf.com.guochen.appdomain.user.UpdateUserInfo;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.io.File;

public class UserMessageEditPresenter extends PresenterImpl<UserMessageEditContract.View> implements UserMessageEditContract.Presenter {



    public UserMessageEditPresenter(UserMessageEditContract.View view) {
        super(view);
    }

    @Override
    public void updateUserInfo(UpdateUserBean upateUserBean) {
        BasePresenterSubscriber<BaseRespBean> basePresenterSubscriber = new BasePresenterSubscriber<BaseRespBean>(mView) {

            @Override
            public void childNext(BaseRespBean date) {
                    // A code of 0 counts as success; the profile is reloaded so the screen shows
                    // the server's state instead of the submitted bean.
                    if (date.code == 0) {
                        getUserProfile();
                    } else {
                        mView.erroMes(date.getErrmsg());
                    }
             }

            @Override
            protected void childError(Throwable exception) {
                super.childError(exception);
                // Shows a fixed user-facing network error after the base error handling has run.
                mView.erroMes("网络链接错误，请稍后重试");
            }
        };

        basePresenterSubscriber.run(new UpdateUserInfo(upateUserBean).run());
    }

    @Override
    public void uploadImg() {
        // Wrapped in a one-element array because RetrofitUtils.uploadFile takes an array of files.
        File[] files = new File[1];
        files[0] = mView.getImageFile();
        if (files[0] != null) {
            uploadFile(files);
        }
    }


    void uploadFile(File[] file) {

        BasePresenterSubscriber<UploadImageBean> basePresenterSubscriber = new BasePresenterSubscriber<UploadImageBean>(mView) {
            @Override
            public void childNext(UploadImageBean date) {

                if (date.isSucceed()){
                    mView.uploadImgFinish(date.getResult());
                    // The update bean carries only the head image URL, so this request changes
                    // just the avatar.
                    UpdateUserBean upateUserBean = new UpdateUserBean();
                    upateUserBean.setHeadImg(date.getResult());
                    updateUserInfo(upateUserBean);
                }else {
                    mView.erroMes(date.getErrmsg());
                }

            }

        };
        basePresenterSubscriber.run(RetrofitUtils.uploadFile(file));
    }

    @Override
    public void getUserProfile() {
        BasePresenterSubscriber<UserBean> basePresenterSubscriber = new BasePresenterSubscriber<UserBean>(mView,false) {

            @Override
            public void childNext(UserBean date) {

                if (date.isSucceed()) {
                    mView.getUserProfileFinish(date);
                } else if (date.isLoginError()) {
                    // The view gets no callback here, because refreshLogion reports its own
                    // outcome through erroMes.
                    refreshLogion();
                } else {
                    mView.erroMes(date.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable exception) {
                // Only defers to the base handling, so a failed fetch passes no message to the
                // view.
                super.childError(exception);
            }

        };


        basePresenterSubscriber.run(new GetUserProfile().run());

    }

    private void refreshLogion() {
        BasePresenterSubscriber<UserBean> basePresenterSubscriber = new BasePresenterSubscriber<UserBean>(mView,false) {

            @Override
            public void childNext(UserBean date) {
                if (date.isSucceed()) {
                    // Even when the refresh succeeds, the failed profile request is not retried,
                    // and the user is asked to try again.
                    mView.erroMes("请求出错了，请重试！");
                } else {
                    // Clears the stored user info when the refresh fails, then tells the user to
                    // log in again.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable exception) {
                super.childError(exception);
                mView.erroMes("网络出错了！");
            }

        };

        // Passes the fixed "2" and the string form of Utils.packageCode for the application
        // context.
        basePresenterSubscriber.run(UserRepository.getInstance().refreshLogion("2",
                String.valueOf(Utils.packageCode(BaseApplication.getContext()))));

    }

}
