/*
 * Sets up the member-edit list: each row is inflated from list_item_member_edit without attaching
 * it to the parent, then wrapped in a TeamMemberEditHolder that is given this adapter.
 */
package golf.com.guochen.guochengolf.activity.team.member.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class TeamMemberEditAdapter extends SimpleRecyclerAdapter<TeamMemberListBean.ResultBean> {

    @Override
    public TeamMemberEditHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TeamMemberEditHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_member_edit, viewGroup, false),this);
    }
}
