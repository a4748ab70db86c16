/*
 * Pairs the profile screen's view callbacks with its presenter's follow, unfollow and profile-load
 * requests.
 */
package golf.com.guochen.guochengolf.activity.person;

import golf.com.guochen.data.beans.UserCenterBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface PersonalCenterContract {
    interface View extends BaseView{
        void userFollowFinish(String mes);
        void cancelFollowFinish(String mes);
        void  erroyMes(String mes);
        void getUserMessgeFinish(UserCenterBean bean);
        void errorRefresh();
    }

    interface Presenter extends BasePresenter<View>{
        void userFollow(String author_id);
        void cancelFollow(String author_id);
        /**
         * The activity passes "1" as version for the viewer's own profile and "2" otherwise.
         */
        void refreshData(String userId, String version);
    }
}
