/*
 * Supplies the rows of the balance record list: each row is inflated from the record item layout
 * and wrapped in a UserBalanceRecordHolder.
 */
package golf.com.guochen.guochengolf.activity.balance.record.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.UserBalanceRecordListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class UserBalanceRecordAdapter extends SimpleRecyclerAdapter<UserBalanceRecordListBean.ResultBean> {

    @Override
    public UserBalanceRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached so the RecyclerView attaches it itself, and the
        // adapter is handed on to the holder.
        return new UserBalanceRecordHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_record_balance, parent, false), this);
    }
}
