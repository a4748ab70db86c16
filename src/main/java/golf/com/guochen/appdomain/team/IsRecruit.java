/*
 * Sends a recruiting flag for a team: the constructor stores a team id and an isRecruit string,
 * and run() forwards both to TeamApi.isRecruit and returns the BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class IsRecruit implements UserCase<Observable<BaseRespBean>> {


    String teamId;

    /**
     * The flag is kept as a String, so whatever encoding the caller uses for it is sent unchanged.
     */
    String isRecruit;

    public IsRecruit(String teamId,String isRecruit) {
        this.teamId = teamId;
        this.isRecruit = isRecruit;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        return api.isRecruit(teamId,isRecruit);
    }
}
