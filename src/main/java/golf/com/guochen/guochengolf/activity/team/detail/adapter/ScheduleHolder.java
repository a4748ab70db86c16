package golf.com.guochen.guochengolf.activity.team.detail.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

/**
 * One schedule: name, time range, description and a status icon, with edit and delete controls.
 */
public class ScheduleHolder extends SimpleViewHolder<GetTeamScheduleInfoBean> {
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    ItemClickCallBack itemClickCallBack;

    public ScheduleHolder(View itemView, @Nullable SimpleRecyclerAdapter<GetTeamScheduleInfoBean> adapter, ItemClickCallBack itemClickCallBack) {
        super(itemView, adapter);
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void refreshView(final GetTeamScheduleInfoBean data) {
        super.refreshView(data);
        tvName.setText(data.getActivities_name());
        String[] tims = TimeUtils.getScheduleTime(data.getActivities_time(), data.getEnd_time());
        tvTime.setText(tims[0] + "~" + tims[1]);
        tvContent.setText(data.getDescription_of_activity());
        // Same rule as the team centre's list: a schedule whose end has passed gets the "_p" icon.
        if (TimeUtils.getMinuteOffset(data.getEnd_time()) <= 0) {
            imgStatus.setImageResource(R.mipmap.center_schedule_n);
        } else {
            imgStatus.setImageResource(R.mipmap.center_schedule_p);
        }
        // positions is the row's index in the adapter list at bind time, which the activity
        // removes from its own list after the delete.
        final int position = positions;
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickCallBack.editClick(data);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickCallBack.deleteClick(data, position);
            }
        });
    }

    /**
     * Edit and delete of one row; position is the row's index in the adapter list.
     */
    public interface ItemClickCallBack {
        void editClick(GetTeamScheduleInfoBean bean);

        void deleteClick(GetTeamScheduleInfoBean bean, int position);
    }
}
