package golf.com.guochen.guochengolf.activity.field.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * Similar fields under a field's detail; each row is a list_item_stadium_similar view bound by
 * StadiumSimilarHolder.
 */
public class StadiumSimilarAdapter extends SimpleRecyclerAdapter<StadiumDetailBean.ResultBean.SpaceInfoDetialBean> {

    @Override
    public StadiumSimilarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StadiumSimilarHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_stadium_similar, parent, false), this);
    }
}
