/*
 * Fetches a team's member list through TeamApi.getPlayerManageList, using the team id stored by
 * the constructor. The result type, TeamMemberListBean, matches GetPlayerList's, so the two differ
 * only in which api method they call.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.TeamMemberListBean;

import io.reactivex.Observable;

public class GetPlayerManageList implements UserCase<Observable<TeamMemberListBean>> {



    String teamId;

    public GetPlayerManageList(String teamId) {
        this.teamId = teamId;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<TeamMemberListBean> run() {
        return api.getPlayerManageList(teamId);
    }
}
