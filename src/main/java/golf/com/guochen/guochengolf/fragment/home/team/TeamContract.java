/*
 * Pairs the team-list presenter with its view: the presenter's myTeamList fetches teams and
 * answers through one of the view's two callbacks.
 */
package golf.com.guochen.guochengolf.fragment.home.team;

import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public class TeamContract {
    interface Presenter extends BasePresenter<View> {
        void myTeamList();
    }

    interface View extends BaseView {
        void errorMes(String mes);

        void myTeamListFinish(MyTeamListBean bean);
    }
}
