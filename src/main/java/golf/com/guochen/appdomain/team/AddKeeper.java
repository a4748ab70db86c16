/*
 * Calls TeamApi.addKeeper with an id and a playId stored at construction. run() returns the
 * BaseRespBean Observable unchanged, leaving subscription and threading to the caller.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class AddKeeper implements UserCase<Observable<BaseRespBean>> {


    String id;
    String playId;

    public AddKeeper(String id ,String playId) {
        this.id = id;
        this.playId = playId;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // Arguments keep the constructor's order, id first and then playId.
        return api.addKeeper(id,playId);
    }
}
