/*
 * Lets the user create a new team schedule entry or edit an existing one, with the mode taken from
 * the "from" extra. initView decodes a GetTeamScheduleInfoBean from the JSON in the "teamId"
 * extra, prefills the fields in edit mode and wires the time row to a range dialog that fills
 * startTimes and endTimes. Pressing create validates the input, shows a loading label and hands
 * the fields to the presenter. The presenter's success callback stores the schedule locally, then
 * after a delay broadcasts ChangeShceduleEvent, hides the loading label and closes the screen.
 */
package golf.com.guochen.guochengolf.activity.team.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;
import golf.com.guochen.data.events.ChangeShceduleEvent;
import golf.com.guochen.data.helper.TeamScheduleDao;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.MyEditText;

import org.greenrobot.eventbus.EventBus;

public class CreateScheduleActivity extends MVPActivity<CreateScheduleContract.Presenter> implements CreateScheduleContract.View {
    /**
     * Values for the "from" extra; initView compares only against FROME_CREATE, so any other
     * non-null value, FROME_EDIT included, selects edit mode.
     */
    public static String FROME_CREATE = "create";
    public static String FROME_EDIT = "edit";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_team)
    ImageView imgTeam;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.et_time)
    MyEditText etTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Start and end of the chosen range, set from the bean in edit mode or by the dialog; within
     * this class etTime is only filled together with them, which the empty-time check relies on.
     */
    String startTimes;
    String endTimes;
    /**
     * In edit mode it supplies the schedule id and is changed in place on update; after a
     * successful create it is replaced by a newly built record.
     */
    GetTeamScheduleInfoBean bean;
    String from;
    String teamId;

    /**
     * The mes argument goes under the key "teamId" but is parsed as a JSON schedule bean, and from
     * must not be null because initView calls equals on it.
     */
    public static void launchActivity(Context context, String mes, String from) {
        Intent intent = new Intent(context, CreateScheduleActivity.class);
        intent.putExtra("teamId", mes);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_schedule;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        from = getIntent().getStringExtra("from");
        String data = getIntent().getStringExtra("teamId");
        bean = new Gson().fromJson(data, GetTeamScheduleInfoBean.class);
        // Edit mode copies the bean into the fields; each setSelection puts the cursor after the
        // prefilled text.
        if (!from.equals(FROME_CREATE)) {
            etName.setText(bean.getActivities_name());
            etName.setSelection(etName.getText().toString().length());
            if (bean.getDescription_of_activity() != null) {
                etIntro.setText(bean.getDescription_of_activity());
                etIntro.setSelection(etIntro.getText().toString().length());
            }
            startTimes = bean.getActivities_time();
            endTimes = bean.getEnd_time();
            String[] tims = TimeUtils.getScheduleTime(startTimes, endTimes);
            etTime.setText(tims[0] + "~" + tims[1]);
        }
        // Read from the bean in both modes, so a create launch must still pass JSON carrying the
        // team id.
        teamId = bean.getTeam_id();
        // A touch listener rather than a click listener, so selectTime runs on each touch event
        // the row receives; returning false leaves the event unconsumed.
        rlTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                selectTime();
                return false;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_create:
                createSchedule();
                break;
        }
    }

    /**
     * Checks run in order: empty name, empty time text, end before start; only when all pass is a
     * request sent.
     */
    private void createSchedule() {
        if (etName.getText().toString().equals("")) {
            Toast.makeText(this, "请输入任务名称", Toast.LENGTH_LONG).show();
        } else if (etTime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
        } else {
            // A negative difference means the end is earlier than the start; an equal start and
            // end still passes.
            if (TimeUtils.getScheduleDifference(startTimes, endTimes) < 0) {
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_LONG).show();
            } else {
                if (from.equals(FROME_CREATE)) {
                    showLoading("发布中...");
                    mPresenter.createTeamSchedule(startTimes, endTimes, etName.getText().toString(), etIntro.getText().toString(), teamId);
                } else {
                    showLoading("发布中...");
                    // Update is keyed by the bean's schedule id, while create uses teamId.
                    mPresenter.updateTeamSchedule(startTimes, endTimes, etName.getText().toString(), etIntro.getText().toString(), bean.getSchedule_id());
                }
            }
        }
    }

    private void selectTime() {
        DialogUtils.getInstance().showdialogScheduleData(CreateScheduleActivity.this, startTimes, endTimes, new DialogUtils.sheduleTimeCallBack() {
            @Override
            public void selectTime(String startTime, String endTime) {
                startTimes = startTime;
                endTimes = endTime;
                String[] tims = TimeUtils.getScheduleTime(startTime, endTime);
                etTime.setText(tims[0] + "~" + tims[1]);
            }
        });
    }


    @Override
    protected CreateScheduleContract.Presenter initPresenter() {
        return new CreateSchedulePresenter(this);
    }

    @Override
    public void erroyMes(String mes) {
        // The label must match the one passed to showLoading so the same loading indicator is
        // hidden.
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        hideLoading("发布中...");
    }

    @Override
    public void createTeamScheduleFinish(String mes) {
        // The date fields keep the text before the first space of each time, so a value shaped
        // like "day time" yields "day".
        bean = new GetTeamScheduleInfoBean(startTimes, etName.getText().toString(), startTimes.split(" ")[0], endTimes.split(" ")[0], UserRepository.getInstance().getAuthId(), endTimes, etIntro.getText().toString(), teamId);
        bean.save();
        // The loading label stays up for 5000 ms before the event is posted and the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ChangeShceduleEvent());
                hideLoading("发布中...");
                finish();
            }
        }, 5000);
    }


    @Override
    public void updateTeamScheduleFinish(String mes) {
        // The edited values are written into the bean from the intent, so its schedule id is kept
        // for TeamScheduleDao.updateScheduleById.
        bean.setActivities_name(etName.getText().toString());
        bean.setActivities_time(startTimes);
        bean.setEnd_time(endTimes);
        bean.setDescription_of_activity(etIntro.getText().toString());
        bean.setStartDate(startTimes.split(" ")[0]);
        bean.setEndDate(endTimes.split(" ")[0]);
        TeamScheduleDao.updateScheduleById(bean);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ChangeShceduleEvent());
                hideLoading("发布中...");
                finish();
            }
        }, 5000);

    }
}
