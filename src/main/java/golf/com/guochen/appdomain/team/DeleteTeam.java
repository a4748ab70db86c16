/*
 * Deletes a team by id: the constructor stores the id, and run() passes it to TeamApi.deleteTeam
 * and returns the BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class DeleteTeam implements UserCase<Observable<BaseRespBean>> {


    String id;

    public DeleteTeam(String id) {
        this.id = id;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // A null or empty id is not rejected here; it reaches the api as is.
        return api.deleteTeam(id);
    }
}
