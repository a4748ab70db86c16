/*
 * Builds order list rows: each row inflates list_item_oder into an OderHolder that shares this
 * adapter and the single item callback given at construction.
 */
package golf.com.guochen.guochengolf.activity.oder.fragment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class OderAdapter extends SimpleRecyclerAdapter<OrderListBean.ResultBean> {

    OderHolder.OderItemCallBack oderItemCallBack;

    public OderAdapter(OderHolder.OderItemCallBack oderItemCallBack) {
        this.oderItemCallBack = oderItemCallBack;
    }

    @Override
    public OderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, which RecyclerView
        // requires.
        return new OderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_oder,parent,false),this,oderItemCallBack);
    }
}
