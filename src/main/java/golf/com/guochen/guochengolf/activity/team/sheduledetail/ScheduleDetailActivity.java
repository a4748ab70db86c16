/*
 * Shows the details of one team schedule entry. The caller passes the entry as a JSON string in
 * the launch intent. Once the views are bound, the activity parses that string back into a
 * GetTeamScheduleInfoBean and fills in the name, time range and description. The back button
 * closes the screen.
 */
package golf.com.guochen.guochengolf.activity.team.sheduledetail;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.BaseActivity;

public class ScheduleDetailActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_intro)
    TextView tvIntro;

    /**
     * The data string must be the JSON form of a GetTeamScheduleInfoBean, because initView parses
     * it under the same "data" key.
     */
    public static void  lanchActivity(Context context,String data){
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_schedule_detail;
    }

    @Override
    protected void onViewBindFinish() {
        // Runs after the base class has bound the views, so the TextView fields are set by the
        // time initView uses them.
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        String data =getIntent().getStringExtra("data");
        // If the extra is absent or does not parse to an object, bean is null and the next line
        // throws.
        GetTeamScheduleInfoBean bean = new Gson().fromJson(data,GetTeamScheduleInfoBean.class);
        tvName.setText(bean.getActivities_name());
        // Shows the time as start and end joined by a tilde, for example "9:00~12:00".
        tvTime.setText(bean.getActivities_time()+"~"+bean.getEnd_time());
        tvIntro.setText(bean.getDescription_of_activity());
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
