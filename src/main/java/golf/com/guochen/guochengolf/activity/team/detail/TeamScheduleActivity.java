/*
 * Shows either one team's schedules or the current user's schedules, on a calendar with a list for
 * the selected day, all read from the local database. The launch extra "from" picks the mode. In
 * team mode the screen reads by team id and may offer the create button. In any other mode the
 * screen first fetches the user's schedules from the server, replaces the local table and redraws.
 * getMap marks every day covered by any schedule, and getScheduleData fills the adapter with one
 * day's schedules: today at start, then each tapped date. Editing or creating opens
 * CreateScheduleActivity and closes this screen. Deleting goes through the presenter, then removes
 * the row locally.
 */
package golf.com.guochen.guochengolf.activity.team.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;
import golf.com.guochen.data.beans.UserScheduleListBean;
import golf.com.guochen.data.events.ChangeShceduleEvent;
import golf.com.guochen.data.helper.TeamScheduleDao;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.activity.team.detail.adapter.ScheduleAdapter;
import golf.com.guochen.guochengolf.activity.team.detail.adapter.ScheduleHolder;
import golf.com.guochen.guochengolf.activity.team.schedule.CreateScheduleActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class TeamScheduleActivity extends MVPActivity<TeamScheduleContract.Presenter>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener, TeamScheduleContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_defult)
    LinearLayout llDefult;
    /**
     * These are compared against the "from" extra. Any value other than FROM_TEAM is handled as
     * the user's own schedule.
     */
    public static String FROM_TEAM = "team";
    public static String FROM_HOME = "home";
    ScheduleAdapter adapter;
    List<GetTeamScheduleInfoBean> mDatas;
    /**
     * Keys are the Calendar's toString, so each marked day appears once. getMap rebuilds the map
     * on every call.
     */
    Map<String, Calendar> map = new HashMap<>();
    String weekStart;
    String weekEnd;
    String monthStart;
    String monthEnd;
    /**
     * This is the tapped day as year-month-day with a fixed " 00:00" time, the form passed to the
     * daily DAO queries.
     */
    String  selectData;
    String status;
    String teamId;
    GetTeamScheduleInfoBean bean;
    String from;
    /**
     * from must not be null, because initView and getMap call from.equals on it. teamId and status
     * are read only when from is FROM_TEAM.
     */
    public static void lanchActivity(Context context, String id, String status, String from) {
        Intent intent = new Intent(context,TeamScheduleActivity.class);
        intent.putExtra("teamId",id);
        intent.putExtra("status",status);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    @Override
    protected void onViewBindFinish() {
        // The order matters: initView sets from and teamId, which getMap and getScheduleData read.
        // initReclerView creates the adapter that getScheduleData fills.
        super.onViewBindFinish();
        initView();
        initDatas();
        initReclerView();
    }

    private void initView() {
        from = getIntent().getStringExtra("from");
        calendarView.setOnCalendarSelectListener(this);
        if (from.equals(FROM_TEAM)) {
            status = getIntent().getStringExtra("status");
            teamId = getIntent().getStringExtra("teamId");
            // Only a status of exactly "0" hides the create button; null or any other value shows
            // it.
            if (status != null && status.equals("0")) {
                tvCreate.setVisibility(View.GONE);
            } else {
                tvCreate.setVisibility(View.VISIBLE);
            }
        } else {
            mPresenter.getInfoSchedule();
            tvCreate.setVisibility(View.GONE);
        }

    }

    private void initReclerView() {
        adapter = new ScheduleAdapter(new ScheduleHolder.ItemClickCallBack() {
            @Override
            public void editClick(GetTeamScheduleInfoBean bean) {
                gotoSchedule(CreateScheduleActivity.FROME_EDIT, bean);
            }
            @Override
            public void deleteClick(GetTeamScheduleInfoBean bean, int position) {
                // The row position is passed through the presenter and comes back in
                // deleteTeamScheduleFinish, which removes that index from the day list.
                showLoading("刪除中...");
                mPresenter.deleteTeamSchedule(bean.getSchedule_id(), bean.getId(), position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The list starts on today's schedules.
        getScheduleData(TimeUtils.getNowDate());

    }

    private View createView(String content, int color, int id, ViewGroup viewGroup) {
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.view_schedule_text,viewGroup,false);
        tv.setText(content);
        tv.setBackgroundResource(color);
        tv.setId(id);
        return tv;
    }

    private void initDatas() {
        mDatas = new ArrayList<>();
        weekStart = TimeUtils.getWeekStart();
        weekEnd = TimeUtils.getWeekEnd();
        monthStart = TimeUtils.getMonthStart();
        monthEnd = TimeUtils.getMonthEnd();
        // false lets getMap also switch the empty-state view on or off.
        getMap(false);

    }

    private void getMap(boolean isDelete) {
        // A fresh map means marks for deleted schedules disappear instead of lingering from
        // earlier calls.
        map = new HashMap<>();
        List<GetTeamScheduleInfoBean> mDatas; // every row, kept apart from the shown list field
        if (from.equals(FROM_TEAM)) {
            mDatas = TeamScheduleDao.getAllScheduleById(teamId);
        } else {
            mDatas = TeamScheduleDao.getAllScheduleByUserId();
        }
        // After a delete, the empty-state view keeps its current visibility even if no schedules
        // remain.
        if (!isDelete) {
            if (mDatas!=null && mDatas.size()!=0) {
                llDefult.setVisibility(View.GONE);
            } else {
                llDefult.setVisibility(View.VISIBLE);
            }
        }
        if (mDatas != null && mDatas.size() > 0) {
            for (GetTeamScheduleInfoBean bean:mDatas) {
                // The start and end times are cut at the first space to keep only the date part,
                // and each day between them becomes one mark. Each returned day string is split on
                // "-" into year, month and day.
                List<String> list = TimeUtils.getDays(bean.getActivities_time().split(" ")[0], bean.getEnd_time().split(" ")[0]);
                for (String s:list){
                    String[] times = s.split("-");
                    // The key comes from an equal Calendar built from the same values, so a day
                    // covered by several schedules is stored once.
                    map.put(getSchemeCalendar(Integer.parseInt(times[0]), Integer.parseInt(times[1]),
                            Integer.parseInt(times[2]), 0xFF40db25, "假").toString(),
                            getSchemeCalendar(Integer.parseInt(times[0]), Integer.parseInt(times[1]),
                                    Integer.parseInt(times[2]), 0xFF40db25, "假"));

                }
            }
        }
        // The whole mark set is replaced, not merged with the previous one.
        calendarView.setSchemeDate(map);

    }

    @Override
    protected TeamScheduleContract.Presenter initPresenter() {
        return new TeamSchedulePresenter(this);
    }

    @Override
    public void deleteTeamScheduleFinish(String mes, String id, final int position) {
        // The database row is removed at once. The list, the marks and the loading dialog are
        // updated only after a 2000 ms delay.
        TeamScheduleDao.deleteScheduleByScheduleId(id);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The event tells other screens that schedules changed.
                EventBus.getDefault().post(new ChangeShceduleEvent());
                // position indexes mDatas, which at this point holds the list of the day currently
                // shown.
                mDatas.remove(position);
                adapter.setListData(mDatas);
                adapter.notifyDataSetChanged();
                getMap(true);
                hideLoading("刪除中...");
            }
        }, 2000);
    }

    @Override
    public void erroMes(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getInfoScheduleFinish(UserScheduleListBean bean) {
        if (bean.getResult() != null) {
            // Every stored schedule row is removed, not only this user's, before the fetched ones
            // are saved. After that, the marks and today's list are rebuilt from the new rows.
            LitePal.deleteAll(GetTeamScheduleInfoBean.class);
            TeamScheduleDao.saveAll(bean.getResult().getGetTeamScheduleInfo());
            getMap(false);
            getScheduleData(TimeUtils.getNowDate());
        } else {
            llDefult.setVisibility(View.VISIBLE);
        }
    }
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Besides the main color and text, each marked day gets one empty scheme and two extra
        // schemes in a fixed color.
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }



    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_schedule;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }
    @OnClick({R.id.img_back, R.id.tv_create,R.id.tv_week, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_create:
                gotoSchedule(CreateScheduleActivity.FROME_CREATE, null);
                break;
            case R.id.tv_week:
                close();
                break;
            case R.id.tv_month:
                open();
                break;
        }
    }

    private void gotoSchedule(String from, GetTeamScheduleInfoBean datas) {
        // A new schedule starts as a bean where every field is null except the team id.
        if (from.equals(CreateScheduleActivity.FROME_CREATE)) {
            bean = new GetTeamScheduleInfoBean(null,null,null,
                    null,null,null,
                    null,teamId);
        } else {
            bean = datas;
        }
        // The bean travels to the next screen as JSON, and this screen finishes so it is not
        // returned to.
        CreateScheduleActivity.launchActivity(this, new Gson().toJson(bean), from);
        finish();
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Month and day are padded to two digits, so month 3 and day 7 become "03" and "07" in the
        // date string.
        String month = ""+calendar.getMonth();
        String day = ""+calendar.getDay();
        if (calendar.getMonth()<10) {
            month = "0"+calendar.getMonth();
        }
        if (calendar.getDay()<10) {
            day = "0"+calendar.getDay();
        }
        selectData = calendar.getYear()+"-"+month+"-"+day+" 00:00";
        Log.d("选中的时间",selectData);
        getScheduleData(selectData);
    }

    private void getScheduleData(String date) {
        // mDatas is replaced with the day's list; later deletes index into this list by position.
        if (from.equals(FROM_TEAM)) {
            mDatas = TeamScheduleDao.getScheduleListByDate(teamId,date);
        } else {
            mDatas = TeamScheduleDao.getScheduleListByDateAndUser(date);
        }
        adapter.setListData(mDatas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onYearChange(int year) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void closeClick() {
        close();
    }

    @Override
    public void expandClick() {
        open();
    }

    private void close() {
        // Shrinking the calendar layout shows the week view, and the two labels swap text colors
        // to match.
        calendarLayout.shrink();
        tvWeek.setTextColor(getResources().getColor(R.color.color_text3));
        tvMonth.setTextColor(getResources().getColor(R.color.color_tex1));
    }

    private void open() {
        calendarLayout.expand();
        tvWeek.setTextColor(getResources().getColor(R.color.color_tex1));
        tvMonth.setTextColor(getResources().getColor(R.color.color_text3));
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
        ImageView imgStatus;
    }
}
