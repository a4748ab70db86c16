/*
 * Deletes one schedule entry: run() passes the id stored by the constructor to
 * TeamApi.deleteTeamSchedule and returns its BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class DeleteTeamSchedule implements UserCase<Observable<BaseRespBean>> {


    String id;

    public DeleteTeamSchedule(String id) {
        this.id = id;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // Each run() call invokes deleteTeamSchedule again with the same id.
        return api.deleteTeamSchedule(id);
    }
}
