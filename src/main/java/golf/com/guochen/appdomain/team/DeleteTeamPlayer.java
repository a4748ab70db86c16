/*
 * Removes a player from a team via TeamApi.deleteTeamPlayer, using an id and a playId captured at
 * construction. run() returns the BaseRespBean Observable without adding threading or error
 * handling.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class DeleteTeamPlayer implements UserCase<Observable<BaseRespBean>> {


    String id;
    String playId;

    public DeleteTeamPlayer(String id, String playId) {
        this.id = id;
        this.playId = playId;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // The order matches the constructor: id first, playId second.
        return api.deleteTeamPlayer(id, playId);
    }
}
