/*
 * Only creates rows: each holder inflates list_item_schedule_edit and gets this adapter and the
 * one shared callback. Filling a row with data is left to ScheduleHolder.refreshView.
 */
package golf.com.guochen.guochengolf.activity.team.detail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * Schedule rows of the calendar screen. Every holder shares the edit/delete callback given here.
 */
public class ScheduleAdapter extends SimpleRecyclerAdapter<GetTeamScheduleInfoBean> {

    ScheduleHolder.ItemClickCallBack itemClickCallBack;

    public ScheduleAdapter(ScheduleHolder.ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    public ScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new ScheduleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_schedule_edit, parent, false), this, itemClickCallBack);
    }
}
