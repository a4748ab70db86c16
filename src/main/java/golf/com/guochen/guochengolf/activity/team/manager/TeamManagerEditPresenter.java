/*
 * Runs the team-manager requests for the editor. Each method wraps a BasePresenterSubscriber
 * around mView and feeds it the result of a use-case object's run(). A response whose isSucceed()
 * is true goes to the matching finish callback on the view; otherwise its errmsg goes to erroyMes.
 * A thrown error first gets the base class's handling and then shows a fixed network-error
 * message.
 */
package golf.com.guochen.guochengolf.activity.team.manager;

import golf.com.guochen.appdomain.team.AddKeeper;
import golf.com.guochen.appdomain.team.GetPlayerManageList;
import golf.com.guochen.appdomain.team.UpdateKeeper;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class TeamManagerEditPresenter extends PresenterImpl<TeamManagerEditContract.View> implements TeamManagerEditContract.Presenter {

    public TeamManagerEditPresenter(TeamManagerEditContract.View view) {
        super(view);
    }

    @Override
    public void getTeamMemberList(String team_id) {
        new BasePresenterSubscriber<TeamMemberListBean>(mView,true) {
            @Override
            public void childNext(TeamMemberListBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    // The whole bean is passed on, since the view reads both the member list and
                    // each status from it.
                    mView.getTeamMemberListFinish(baseRespBean);
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base handling runs before the message, so whatever the parent does on error
                // still happens.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetPlayerManageList(team_id).run());
    }

    @Override
    public void deleteMember(String teamId, String userId) {
        new BasePresenterSubscriber<BaseRespBean>(mView,true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    // errmsg is forwarded even on success; the activity's deleteMemberFinish does
                    // not read it.
                    mView.deleteMemberFinish(baseRespBean.getErrmsg());
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new UpdateKeeper(teamId,userId).run());
    }

    @Override
    public void addMember(String teamId, String userId) {
        new BasePresenterSubscriber<BaseRespBean>(mView,true) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    mView.addMemberFinish(baseRespBean.getErrmsg());
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new AddKeeper(teamId,userId).run());
    }

}
