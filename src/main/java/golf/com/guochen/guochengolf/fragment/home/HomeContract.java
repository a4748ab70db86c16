/*
 * Declares the two sides of the home screen: the presenter loads banner data and reports the user
 * as online, and the view receives the banner data and the report's result message.
 */
package golf.com.guochen.guochengolf.fragment.home;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.data.beans.BannerBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface HomeContract {

    interface View extends BaseView {
        void getBannerList(BannerBean bean);

        void getUserOnLineFinish(String mes);
    }

    interface Presenter extends BasePresenter<HomeContract.View> {

        void loadPreferenceData();

        void getUserOnLine(SaveUserOnlineBean bean);

    }
}
