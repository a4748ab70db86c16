/*
 * Shows a team's schedule entries as a list that can fold to two rows. While folded and more than
 * two entries exist, a "see more" footer follows the first two rows. While open, every entry is
 * shown, followed by a "hide" footer. Tapping a footer flips mOpen and redraws, and getItemCount
 * and getItemViewType together decide which positions are entries and which is the footer. Tapping
 * an entry row passes its bean to the callback given at construction.
 */
package golf.com.guochen.guochengolf.activity.team.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types. The two footer types share one layout and holder and differ only in icon and
     * click action.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SEE_MORE = 1;
    private static final int TYPE_HIDE = 2;

    Context mContext;
    private List<GetTeamScheduleInfoBean> mList;
    public interface onItemClickCallBack{
        void detailCick(GetTeamScheduleInfoBean data);
    }
    onItemClickCallBack itemClickCallBack;
    public TeamScheduleAdapter(Context mContext, onItemClickCallBack itemClickCallBack) {
        this.mContext = mContext;
        this.itemClickCallBack = itemClickCallBack;
        mList = new ArrayList<>();
    }

    /**
     * Fold state shared by getItemCount, getItemViewType and the footer click listeners. It starts
     * folded.
     */
    private boolean mOpen = false;

    /**
     * Only swaps the list reference without notifying, so the caller must refresh the adapter
     * afterwards; a null list makes getItemCount return 0.
     */
    public void setmList(List<GetTeamScheduleInfoBean> list) {
        this.mList = list;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Stays null only for a type getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_schedule, viewGroup, false);
            holder = new ArticleDetialHolder(view);
        } else if ((viewType == TYPE_HIDE || viewType == TYPE_SEE_MORE)) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_schedule_foot, viewGroup, false);
            holder = new SeeMoreViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HIDE) {
            final SeeMoreViewHolder holder1 = (SeeMoreViewHolder) holder;
            holder1.imgFold.setImageResource(R.mipmap.center_btn_fold);
            holder1.imgFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpen = false;
                    // Both the item count and the footer position change, so the whole list is
                    // redrawn rather than a single row.
                    notifyDataSetChanged();
                }
            });
        } else if (getItemViewType(position) == TYPE_SEE_MORE) {
            final SeeMoreViewHolder holder1 = (SeeMoreViewHolder) holder;
            holder1.imgFold.setImageResource(R.mipmap.center_btn_unfold);
            holder1.imgFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpen = true;
                    notifyDataSetChanged();
                }
            });

        } else {
            initRecyclerView((ArticleDetialHolder) holder, position);
        }
    }

    private void initRecyclerView(ArticleDetialHolder holder, final int position) {
        // The divider shows on even positions only: rows 0, 2, 4 get it and rows 1, 3 do not.
        if (position % 2 == 0) {
            holder.viewDiver.setVisibility(View.VISIBLE);
        } else {
            holder.viewDiver.setVisibility(View.GONE);
        }
        holder.tvName.setText(mList.get(position).getActivities_name());
        // Both times are formatted by TimeUtils into a pair that is shown as "start~end".
        String[] tims = TimeUtils.getScheduleTime(mList.get(position).getActivities_time(),mList.get(position).getEnd_time());
        holder.tvTime.setText(tims[0]+"~"+tims[1]);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickCallBack.detailCick(mList.get(position));
            }
        });
        // Minute offset of the end time from TimeUtils. Zero or below selects the "n" icon with
        // color_new and text2, and any positive value selects the "p" icon with color_old and
        // tex1. Both branches set every view, so recycled rows never keep the other style.
        Long dif = TimeUtils.getMinuteOffset(mList.get(position).getEnd_time());
        if(dif <= 0){
            holder.imgStatus.setImageResource(R.mipmap.center_schedule_n);
            holder.viewStatus.setBackgroundColor(mContext.getResources().getColor(R.color.color_new));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_text2));
        }else{
            holder.imgStatus.setImageResource(R.mipmap.center_schedule_p);
            holder.viewStatus.setBackgroundColor(mContext.getResources().getColor(R.color.color_old));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_tex1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With two or fewer entries there is no footer and every position is an entry.
        if (mList.size() > 2) {
            if (mOpen) {
                // While open, the footer sits just past the last entry. With 5 entries, positions
                // 0 to 4 are entries and position 5 is the hide footer.
                if (position == mList.size()) {
                    return TYPE_HIDE;
                } else {
                    return TYPE_NORMAL;
                }
            } else {
                // While folded, position 2 is always the see-more footer, after entries 0 and 1.
                if (position == 2) {
                    return TYPE_SEE_MORE;
                } else {
                    return TYPE_NORMAL;
                }
            }
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Counts must match getItemViewType. For example, 5 entries give 6 when open and 3 when
        // folded (two entries plus the footer), and 2 entries give 2.
        if (mList == null || mList.size() == 0) {
            return 0;
        } else if (mList.size() > 2) {
            if (mOpen) {
                return mList.size() + 1;
            } else {
                return 3;
            }
        } else {
            return mList.size();
        }
    }

    class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        ImageView imgFold;
        RelativeLayout rlItem;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFold = itemView.findViewById(R.id.img_fold);
            rlItem = itemView.findViewById(R.id.rl_fold);
        }
    }

    /**
     * Row views for one schedule entry, looked up by id once per created holder.
     */
    class ArticleDetialHolder extends RecyclerView.ViewHolder {
        ImageView imgStatus;
        View viewStatus;
        TextView tvName;
        TextView tvTime;
        TextView tvDetail;
        View viewDiver;
        LinearLayout llItem;

        public ArticleDetialHolder(View itemView) {
            super(itemView);
            imgStatus = itemView.findViewById(R.id.img_status);
            viewStatus = itemView.findViewById(R.id.view_status);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            viewDiver = itemView.findViewById(R.id.view_diver);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }
}
