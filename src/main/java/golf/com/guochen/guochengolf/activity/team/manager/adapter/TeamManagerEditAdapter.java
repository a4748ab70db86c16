/*
 * Supplies the team-manager list adapter, which inflates each list_item_team_manager row and wraps
 * it in a TeamManagerEditHolder.
 */
package golf.com.guochen.guochengolf.activity.team.manager.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class TeamManagerEditAdapter extends SimpleRecyclerAdapter<TeamMemberListBean.ResultBean> {

    @Override
    public TeamManagerEditHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder gets this adapter as its second argument, and the row is inflated with
        // attachToRoot false so that RecyclerView can attach it.
        return new TeamManagerEditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team_manager,parent,false),this);
    }
}
