/*
 * Takes a team id and a msgIds string and forwards them to TeamApi.teamPhotoList, returning its
 * BaseRespBean Observable. msgIds is a single String, so if it carries several ids, the caller
 * must join them before construction.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class AddTeamPhotoList implements UserCase<Observable<BaseRespBean>> {

    String teamId;
    String msgIds;

    public AddTeamPhotoList(String teamId,String msgIds) {
        this.teamId = teamId;
        this.msgIds = msgIds;
    }


    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        return api.teamPhotoList(teamId,msgIds);
    }
}
