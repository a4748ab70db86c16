/*
 * Lists a team's members: the constructor keeps a team id, and run() passes it to
 * TeamApi.getPlayerList, returning a TeamMemberListBean Observable. GetPlayerManageList has the
 * same shape but calls getPlayerManageList.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.TeamMemberListBean;

import io.reactivex.Observable;

public class GetPlayerList implements UserCase<Observable<TeamMemberListBean>> {



    String teamId;

    public GetPlayerList(String teamId) {
        this.teamId = teamId;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<TeamMemberListBean> run() {
        return api.getPlayerList(teamId);
    }
}
