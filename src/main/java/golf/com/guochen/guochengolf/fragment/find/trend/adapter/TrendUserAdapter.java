/*
 * Builds the rows of the horizontal user strip by inflating list_item_trend_user into a
 * TrendUserHolder; data storage and binding come from SimpleRecyclerAdapter.
 */
package golf.com.guochen.guochengolf.fragment.find.trend.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

//动态人物展示
public class TrendUserAdapter extends SimpleRecyclerAdapter<BaseRespBean> {

    @Override
    public TrendUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes itself to the holder so the holder can refer back to its adapter.
        return new TrendUserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trend_user, parent, false), this);
    }
}
