/*
 * Creates a team schedule entry. The constructor takes a start time, an end time, a name, a
 * description and a team id, and run() forwards them in that same order to
 * TeamApi.createTeamSchedule, returning the BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class CreateTeamSchedule implements UserCase<Observable<BaseRespBean>> {


    String teamId;
    String activitiesTime;
    String activitiesName;
    String descriptionOfActivity;
    String endTime;

    /**
     * The team id comes last here even though it is assigned first. Because every argument is a
     * String, callers must follow the parameter order, not the assignment order.
     */
    public CreateTeamSchedule(String activitiesTime,String endTime,String activitiesName,String descriptionOfActivity,String teamId) {
        this.teamId = teamId;
        this.activitiesTime = activitiesTime;
        this.activitiesName = activitiesName;
        this.descriptionOfActivity = descriptionOfActivity;
        this.endTime = endTime;
    }


    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // Nothing checks that endTime follows activitiesTime; both are sent as given.
        return api.createTeamSchedule(activitiesTime,endTime,activitiesName, descriptionOfActivity,teamId);
    }
}
