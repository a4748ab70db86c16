/*
 * Pairs the manager editor's view and presenter. The presenter takes a team id, plus a
 * comma-joined user id string for delete and add, and answers through the matching finish callback
 * on success or through erroyMes otherwise.
 */
package golf.com.guochen.guochengolf.activity.team.manager;

import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface TeamManagerEditContract {
    interface View extends BaseView{
        void erroyMes(String mes);
        void getTeamMemberListFinish(TeamMemberListBean bean);
        void deleteMemberFinish(String mes);
        void addMemberFinish(String mes);
    }
    interface Presenter extends BasePresenter<TeamManagerEditContract.View>{
        void getTeamMemberList(String team_id);
        void deleteMember(String team_id,String user_id);
        void addMember(String team_id,String user_id);
    }
}
