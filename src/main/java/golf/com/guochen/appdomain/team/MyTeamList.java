/*
 * Has no field besides api: run() calls TeamApi.myTeamList with no arguments and returns its
 * MyTeamListBean Observable. The list therefore depends only on state outside this class.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.MyTeamListBean;

import io.reactivex.Observable;

public class MyTeamList implements UserCase<Observable<MyTeamListBean>> {

    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<MyTeamListBean> run() {
        return api.myTeamList();
    }
}
