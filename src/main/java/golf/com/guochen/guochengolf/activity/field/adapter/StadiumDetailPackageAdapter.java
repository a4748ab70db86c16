/*
 * Inflates one list_item_stadium_package row for each package and wraps it in a
 * StadiumDetailPackageHolder; the rest of its behaviour is inherited from SimpleRecyclerAdapter.
 */
package golf.com.guochen.guochengolf.activity.field.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * A field's packages; each row is a list_item_stadium_package view bound by
 * StadiumDetailPackageHolder.
 */
public class StadiumDetailPackageAdapter extends SimpleRecyclerAdapter<StadiumDetailBean.ResultBean.ListMealBean> {

    @Override
    public StadiumDetailPackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row itself, and passes
        // this adapter on to the holder.
        return new StadiumDetailPackageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_stadium_package, parent, false), this);
    }
}
