package golf.com.guochen.guochengolf.activity.field.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * Field list of the search screen; each row is a list_item_stadium view bound by StadiumHolder.
 */
public class StadiumAdapter extends SimpleRecyclerAdapter<SearchSpaceListBean.ResultBean> {

    @Override
    public StadiumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StadiumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_stadium, parent, false), this);
    }
}
