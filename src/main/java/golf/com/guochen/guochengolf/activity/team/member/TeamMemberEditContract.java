/*
 * Pairs the member-edit screen with its presenter: the presenter's two request methods start the
 * work, and their outcomes come back through the three view callbacks.
 */
package golf.com.guochen.guochengolf.activity.team.member;

import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

/**
 * 成员列表
 */

public interface TeamMemberEditContract {

    interface View extends BaseView {

        void erroyMes(String mes);

        void deleteTeamPlayerFinish(String mes);

        void getTeamMemberListFinish(TeamMemberListBean bean);
    }

    interface Presenter extends BasePresenter<View> {

        void getTeamMemberList(String team_id);

        /**
         * The activity passes the team id and a comma-joined string of user ids.
         */
        void deleteTeamPlayer(String id, String playId);
    }

}
