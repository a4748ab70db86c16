package golf.com.guochen.guochengolf.activity.team.detail;

import golf.com.guochen.data.beans.UserScheduleListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

/**
 * Schedule calendar: loads the user's schedules and deletes one. Each request ends in its own
 * callback or erroMes.
 */
public interface TeamScheduleContract {

    interface View extends BaseView {
        /**
         * id is the deleted schedule_id, position its row in the shown list.
         */
        void deleteTeamScheduleFinish(String mes, String id, int position);

        void erroMes(String mes);

        void getInfoScheduleFinish(UserScheduleListBean bean);

        /**
         * 收起日历（周视图）
         */
        void closeClick();

        /**
         * 展开日历（月视图）
         */
        void expandClick();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取我的所有日程
         */
        void getInfoSchedule();

        /**
         * 删除日程; id is the local row id, position the row in the shown list.
         */
        void deleteTeamSchedule(String scheduleId, long id, int position);
    }
}
