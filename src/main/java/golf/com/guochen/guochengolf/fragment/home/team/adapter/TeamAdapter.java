package golf.com.guochen.guochengolf.fragment.home.team.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * Team list adapter, for the home team tab and the user's own teams.
 */
public class TeamAdapter extends SimpleRecyclerAdapter<MyTeamListBean.ResultBean> {
    @Override
    public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team,
                parent, false), this);
    }
}
