/*
 * Builds team-member rows for a list by inflating list_item_team_member and wrapping each row in a
 * TeamMemberHolder that is handed this adapter.
 */
package golf.com.guochen.guochengolf.activity.team.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.TeamCenterBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class TeamMemberAdapter extends SimpleRecyclerAdapter<TeamCenterBean.ResultBean.GetTeamInfoListBean> {
    @Override
    public TeamMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's root layout params are resolved against it.
        return new TeamMemberHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_team_member,parent,false),this);
    }
}
