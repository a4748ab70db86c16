/*
 * Wraps TeamApi.addTeam: the constructor takes a team id and a team name, and run() sends them on
 * and returns the BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class AddTeam implements UserCase<Observable<BaseRespBean>> {


    String teamId;
    String teamName;
    String teamImage;

    public AddTeam(String teamId ,String teamName) {
        this.teamId = teamId;
        this.teamName = teamName;
    }


    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // The name is passed before the id, the reverse of the constructor's order. Keep both
        // orders in mind when changing either signature.
        return api.addTeam(teamName,teamId);
    }
}
