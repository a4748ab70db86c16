/*
 * Creates a CheckOrderHolder for each tracking row; the data handling comes from
 * SimpleRecyclerAdapter.
 */
package golf.com.guochen.guochengolf.activity.oder.check;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * Tracking steps of one order, one row a step.
 */
public class CheckOrderAdapte extends SimpleRecyclerAdapter<CheckOrderBean.ResultBean> {

    @Override
    public CheckOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, and the
        // holder is given this adapter.
        return new CheckOrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order_check, parent, false), this);
    }
}
