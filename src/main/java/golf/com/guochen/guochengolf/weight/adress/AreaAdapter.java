/*
 * Creates a row holder for each area item by inflating item_address and passing the adapter to the
 * AreaHolder that shows the row.
 */
package golf.com.guochen.guochengolf.weight.adress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.bean.LocationBean;

public class AreaAdapter extends SimpleRecyclerAdapter<LocationBean.ChildrenBeanX.ChildrenBean> {
    @Override
    public AreaHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // viewType is ignored, so every row uses the same layout and holder type.
        return new AreaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false),this);
    }
}
