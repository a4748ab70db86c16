/*
 * Has the same shape as MyTeamList and returns the same MyTeamListBean type, but run() calls
 * TeamApi.myTeamListss instead, with no arguments, and returns that Observable unchanged.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.MyTeamListBean;

import io.reactivex.Observable;

public class MyTeamListss implements UserCase<Observable<MyTeamListBean>> {


    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<MyTeamListBean> run() {
        return api.myTeamListss();
    }
}
