/*
 * Shows at most MAX_SHOW members, followed by exactly two fixed tiles: an add tile at index
 * memberCount() and a delete tile after it. Positions are mapped by comparing them with
 * memberCount, so the list may hold more members than are shown. Every click goes to the listener
 * given to setItemClick, which must be set before a row is tapped, since the handlers call it
 * unchecked.
 */
package golf.com.guochen.guochengolf.activity.team.edit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.GetUpdateTeamBean;
import golf.com.guochen.guochengolf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Member grid of the team edit screen: at most MAX_SHOW members (the screen links to the full list
 * from 13 on), then an add tile and a delete tile.
 */
public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.ViewHolder> {

    /**
     * With 20 members, memberCount is 13 and getItemCount is 15: rows 0 to 12 are members, 13 is
     * the add tile and 14 is the delete tile.
     */
    private static final int MAX_SHOW = 13;

    Context context;
    ItemClickListener listener;
    List<GetUpdateTeamBean.ResultBean.GetPlayerListBean> listBeans;

    public TeamMemberAdapter(Context context) {
        this.context = context;
        this.listBeans = new ArrayList<>();
    }

    public void setItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * This does not notify observers; callers refresh the adapter afterwards.
     */
    public void setListBeans(List<GetUpdateTeamBean.ResultBean.GetPlayerListBean> listBeans) {
        // A null list becomes an empty one, so the counts still work and only the add and delete
        // tiles show.
        this.listBeans = listBeans == null ? new ArrayList<GetUpdateTeamBean.ResultBean.GetPlayerListBean>() : listBeans;
    }

    private int memberCount() {
        return Math.min(listBeans.size(), MAX_SHOW);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_edit_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled across all three kinds of row, so each branch sets the image, the
        // name and the click listener anew.
        if (position < memberCount()) {
            final GetUpdateTeamBean.ResultBean.GetPlayerListBean item = listBeans.get(position);
            // item is final so the click handler reports this row's member and not whichever
            // member the holder shows later.
            Glide.with(context).load(item.getHeadimg()).into(holder.imgUser);
            holder.tvName.setText(item.getNick_name());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemClick(item);
                }
            });
        } else if (position == memberCount()) {
            // Clearing the pending Glide load on this recycled view keeps a late member avatar
            // from replacing the add icon.
            Glide.clear(holder.imgUser);
            holder.imgUser.setImageResource(R.mipmap.center_pic_add_);
            holder.tvName.setText("");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemAdd();
                }
            });
        } else {
            // Any position past the add tile is the delete tile; getItemCount allows only one.
            Glide.clear(holder.imgUser);
            holder.imgUser.setImageResource(R.mipmap.center_pic_delete);
            holder.tvName.setText("");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemDelete();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With an empty list this returns 2: the add tile at 0 and the delete tile at 1.
        return memberCount() + 2;
    }

    public interface ItemClickListener {
        void itemClick(GetUpdateTeamBean.ResultBean.GetPlayerListBean item);

        void itemAdd();

        void itemDelete();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgUser;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imgUser = itemView.findViewById(R.id.img_user);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
