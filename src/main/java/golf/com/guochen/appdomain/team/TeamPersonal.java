/*
 * Loads a TeamCenterBean for one team: the constructor stores a team id, and run() passes it to
 * TeamApi.TeamPersonal and returns the Observable without further processing.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.TeamCenterBean;

import io.reactivex.Observable;

public class TeamPersonal implements UserCase<Observable<TeamCenterBean>> {

    String teamId;
    public TeamPersonal(String teamId) {
        this.teamId = teamId;
    }
    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<TeamCenterBean> run() {
        // A null or empty teamId is forwarded as is.
        return api.TeamPersonal(teamId);
    }
}
