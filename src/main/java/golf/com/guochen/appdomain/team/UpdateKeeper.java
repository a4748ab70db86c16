/*
 * Mirrors AddKeeper with the same id and playId inputs, but run() calls TeamApi.updateKeeper. The
 * BaseRespBean Observable is returned without subscribing or scheduling.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class UpdateKeeper implements UserCase<Observable<BaseRespBean>> {


    String id;
    String playId;

    public UpdateKeeper(String id, String playId) {
        this.id = id;
        this.playId = playId;
    }

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // Values are sent in constructor order and are not checked for null or empty.
        return api.updateKeeper(id, playId);
    }
}
