/*
 * Builds list rows for UserFansListBean.ResultBean items, each row a UserFansHolder over the
 * list_item_attetion layout.
 */
package golf.com.guochen.guochengolf.activity.attention.fans.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.UserFansListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class UserFansAdapter extends SimpleRecyclerAdapter<UserFansListBean.ResultBean> {

    @Override
    public UserFansHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself, and the adapter is handed on
        // to the holder.
        return new UserFansHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attetion, parent, false), this);
    }
}
