/*
 * Forwards a team id and a teamRecruit string to TeamApi.teamRecruit. Both are captured at
 * construction, and run() returns the BaseRespBean Observable as received.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class TeamRecruit implements UserCase<Observable<BaseRespBean>> {


    String teamId;
    String teamRecruit;

    public TeamRecruit(String teamId,String teamRecruit) {
        this.teamId = teamId;
        this.teamRecruit = teamRecruit;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // Team id goes first, then teamRecruit, following the constructor's order; neither is
        // checked.
        return api.teamRecruit(teamId,teamRecruit);
    }
}
