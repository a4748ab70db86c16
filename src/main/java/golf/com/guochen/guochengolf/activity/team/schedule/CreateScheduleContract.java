/*
 * Defines the contract for schedule creation and editing: the activity implements View and calls
 * Presenter's create or update. The presenter answers through createTeamScheduleFinish,
 * updateTeamScheduleFinish or erroyMes.
 */
package golf.com.guochen.guochengolf.activity.team.schedule;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public class CreateScheduleContract {
    interface View extends BaseView {
        void erroyMes(String mes);

        void createTeamScheduleFinish(String mes);

        void updateTeamScheduleFinish(String mes);
    }

    interface Presenter extends BasePresenter<View> {
        void createTeamSchedule(String activitiesTime, String endTime, String activitiesName, String descriptionOfActivity, String teamId);
        /**
         * Takes the schedule id where create takes the team id.
         */
        void updateTeamSchedule(String activitiesTime, String endTime, String activitiesName, String descriptionOfActivity, String scheduleId);
    }
}
