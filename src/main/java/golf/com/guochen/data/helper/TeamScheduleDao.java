/*
 * Reads and writes locally stored team schedule rows through LitePal's static helpers, keyed by
 * team, user, schedule id or row id. Range queries compare the stored activities_time and end_time
 * columns with string bounds, so callers must pass values in the same format as stored. Updates
 * rewrite only six columns of a row found by its LitePal id.
 */
package golf.com.guochen.data.helper;

import android.content.ContentValues;

import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;

import java.util.List;

import org.litepal.LitePal;

public class TeamScheduleDao {

    public static void save(GetTeamScheduleInfoBean bean){
        bean.save();
    }
    /**
     * Removes every row whose schedule_id matches, so all rows saved for one schedule go together.
     */
    public static void deleteScheduleByScheduleId(String  schedule_id ) {
        LitePal.deleteAll(GetTeamScheduleInfoBean.class,"schedule_id=?",schedule_id);
    }
    /**
     * The bean must already be stored, since its id picks the row; columns not put below keep
     * their values.
     */
    public static void updateScheduleById(GetTeamScheduleInfoBean  bean){
        ContentValues values=new ContentValues();
        values.put("activities_time",bean.getActivities_time());
        values.put("activities_name",bean.getActivities_name());
        values.put("startDate",bean.getStartDate());
        values.put("endDate",bean.getEndDate());
        values.put("description_of_activity",bean.getDescription_of_activity());
        values.put("end_time",bean.getEnd_time());

        LitePal.update(GetTeamScheduleInfoBean.class,values,bean.getId());
    }

    public static void deleteAllScheduleByUser(String teamId,String userId) {
        LitePal.deleteAll(GetTeamScheduleInfoBean.class," team_id=? and user_id=?",teamId,userId);
    }
    public static List<GetTeamScheduleInfoBean> getScheduleList(String teamId,String start,String end,String userId){
        // SQL binds AND tighter than OR, so this reads as (team, user and end_time within
        // start..end) OR (activities_time within start..end, team and user). That is why team and
        // user appear twice: a row matches if it ends or starts inside the window.
        List<GetTeamScheduleInfoBean>list=    LitePal
                .where("  team_id=? and user_id=? and end_time>=?and end_time<=? or activities_time>=?and activities_time<=? and  team_id=?and user_id=? "
                        ,teamId,userId,start,end,start,end,teamId,userId )
                .find(GetTeamScheduleInfoBean.class);
        return  list;
    }
    public static List<GetTeamScheduleInfoBean> getScheduleList(String teamId,String start,String end){
        // Same split as above without the user filter: the team plus end_time in range, or the
        // team plus activities_time in range.
        List<GetTeamScheduleInfoBean>list=    LitePal
                .where("  team_id=?  and end_time>=?and end_time<=? or activities_time>=?and activities_time<=? and  team_id=? "
                        ,teamId,start,end,start,end,teamId )
                .find(GetTeamScheduleInfoBean.class);
        return  list;
    }

    public static List<GetTeamScheduleInfoBean> getScheduleListByDate(String teamId,String date){
        // 把日期末尾的时间（HH:mm）换成 24:00，得到当天结束时刻
        String end=date.substring(0,date.length()-5)+"24:00";
        // Keeps the team's rows that start no later than the day's end and end no earlier than the
        // given moment, so each overlaps the stretch from date to midnight. The date must be at
        // least five characters, or substring throws; a value ending in 09:30 becomes the same
        // prefix ending in 24:00.
        List<GetTeamScheduleInfoBean>list=    LitePal
                .where(" team_id=? and activities_time<=? and  end_time>=?"
                        ,teamId,end,date )
                .find(GetTeamScheduleInfoBean.class);
        return  list;
    }

    public static List<GetTeamScheduleInfoBean> getScheduleListByDateAndUser(String date){
        // Same overlap window as getScheduleListByDate, but with no team or user condition.
        String end=date.substring(0,date.length()-5)+"24:00";
        List<GetTeamScheduleInfoBean>list=    LitePal
                .where("  activities_time<=? and  end_time>=?"
                        ,end,date )
                .find(GetTeamScheduleInfoBean.class);
        return  list;
    }

    public static List<GetTeamScheduleInfoBean> getAllScheduleById(String teamId) {
        List<GetTeamScheduleInfoBean>list=LitePal
                .where(" team_id=? "
                        ,teamId )
                        .find(GetTeamScheduleInfoBean.class);
        return  list;
    }

    public static List<GetTeamScheduleInfoBean> getAllScheduleByUserId() {
        return      LitePal
                .findAll(GetTeamScheduleInfoBean.class);
    }


    public static void saveAll(List<GetTeamScheduleInfoBean>list){
        // A failed save is logged; the callers go on to show what is stored.
        try {
            LitePal.saveAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
