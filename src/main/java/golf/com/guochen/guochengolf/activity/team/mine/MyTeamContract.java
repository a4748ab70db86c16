/*
 * Links the team-list screen to its presenter: the view gets either the loaded MyTeamListBean or
 * an error string, and the presenter has one call that starts the load.
 */
package golf.com.guochen.guochengolf.activity.team.mine;

import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface MyTeamContract {
    interface  View extends BaseView {
        void errorMes(String mes);
        void myTeamListFinish(MyTeamListBean bean);
    }
    interface Presenter extends BasePresenter<View> {
        void myTeamList();
    }
}
