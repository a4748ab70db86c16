/*
 * Takes no input: run() calls TeamApi.getInfoSchedule with no arguments and returns its
 * UserScheduleListBean Observable. Which schedules come back is decided entirely outside this
 * class.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.UserScheduleListBean;

import io.reactivex.Observable;

public class GetInfoSchedule implements UserCase<Observable<UserScheduleListBean>> {



    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<UserScheduleListBean> run() {
        return api.getInfoSchedule();
    }
}
