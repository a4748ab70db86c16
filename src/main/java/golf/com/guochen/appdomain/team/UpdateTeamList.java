/*
 * run() passes the stored team id to TeamApi.updateTeamList and returns an Observable of
 * GetUpdateTeamBean. That type's nested GetTeamInfoBean is what UpdateTeamInfo takes as its input.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.GetUpdateTeamBean;

import io.reactivex.Observable;

public class UpdateTeamList implements UserCase<Observable<GetUpdateTeamBean>> {

    String teamId;

    public UpdateTeamList(String teamId) {
        this.teamId = teamId;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<GetUpdateTeamBean> run() {
        // The team id is sent as given, with no null or empty check.
        return api.updateTeamList(teamId);
    }
}
