/*
 * Edits an existing schedule entry. The constructor takes a start time, an end time, a name, a
 * description and a schedule id, and run() forwards them in that order to
 * TeamApi.updateTeamSchedule, returning the BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class UpdateTeamSchedule implements UserCase<Observable<BaseRespBean>> {


    String scheduleId;
    String activitiesTime;
    String activitiesName;
    String descriptionOfActivity;
    String endTime;

    /**
     * The parameter order matches CreateTeamSchedule's, except that the last value is a schedule
     * id rather than a team id. Both are Strings, so passing the wrong one compiles.
     */
    public UpdateTeamSchedule(String activitiesTime, String endTime, String activitiesName, String descriptionOfActivity, String scheduleId) {
        this.scheduleId = scheduleId;
        this.activitiesTime = activitiesTime;
        this.activitiesName = activitiesName;
        this.descriptionOfActivity = descriptionOfActivity;
        this.endTime = endTime;
    }


    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // All five values go out as given; no time parsing or ordering check is done here.
        return api.updateTeamSchedule(activitiesTime, endTime, activitiesName, descriptionOfActivity, scheduleId);
    }
}
