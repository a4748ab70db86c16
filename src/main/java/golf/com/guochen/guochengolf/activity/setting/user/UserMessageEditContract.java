/*
 * Pairs the edit screen's View with its Presenter. The presenter pulls the chosen image through
 * getImageFile and reports back through the *Finish callbacks or erroMes, which receives a
 * display-ready message.
 */
package golf.com.guochen.guochengolf.activity.setting.user;

import golf.com.guochen.appdomain.team.UpdateUserBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.io.File;

public interface UserMessageEditContract {
    interface View extends BaseView {
        void getUserProfileFinish(UserBean userBean);
        void uploadImgFinish(String imgUrl);
        void updateUserInfoFinish(String data);
        /**
         * Returning null makes uploadImg skip the upload without calling back.
         */
        File getImageFile();
        void erroMes(String erroMes);

    }

    interface Presenter extends BasePresenter<View> {

        void getUserProfile();
        void uploadImg();
        void updateUserInfo(UpdateUserBean upateUserBean);

    }
}
