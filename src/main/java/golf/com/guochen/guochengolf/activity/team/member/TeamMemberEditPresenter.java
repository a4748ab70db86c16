/*
 * Runs the two member-edit requests and turns each response into exactly one view callback. A
 * response with isSucceed() true goes to the matching finish method. A failed response, or a
 * thrown error, goes to erroyMes with either the server message or a fixed network-error text.
 * Each method builds a one-off BasePresenterSubscriber and hands it the result of the domain use
 * case's run().
 */
package golf.com.guochen.guochengolf.activity.team.member;

import golf.com.guochen.appdomain.team.DeleteTeamPlayer;
import golf.com.guochen.appdomain.team.GetPlayerManageList;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

/**
 * 成员列表
 */

public class TeamMemberEditPresenter extends PresenterImpl<TeamMemberEditContract.View> implements TeamMemberEditContract.Presenter {
    public TeamMemberEditPresenter(TeamMemberEditContract.View view) {
        super(view);
    }

    @Override
    public void getTeamMemberList(String team_id) {
        new BasePresenterSubscriber<TeamMemberListBean>(mView, true) {
            @Override
            public void childNext(TeamMemberListBean baseRespBean) {
                // A server-side failure arrives here as a normal response, so its errmsg is shown
                // instead of the network-error text.
                if (baseRespBean.isSucceed()) {
                    mView.getTeamMemberListFinish(baseRespBean);
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base class handles the throwable first, and then the view receives the
                // generic network message.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetPlayerManageList(team_id).run());
    }

    @Override
    public void deleteTeamPlayer(String id, String playId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // On success the server's errmsg is still forwarded, and the activity ignores
                    // it.
                    mView.deleteTeamPlayerFinish(baseRespBean.getErrmsg());
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new DeleteTeamPlayer(id, playId).run());
    }


}
