/*
 * Supplies the RecyclerView list of search-address results: each row inflates
 * list_item_search_address and is wrapped in a SelectAddressHolder that also receives this
 * adapter, so binding runs through the SimpleRecyclerAdapter base.
 */
package golf.com.guochen.guochengolf.activity.address.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.SeachAddressBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class SelectAddressAdapter   extends SimpleRecyclerAdapter<SeachAddressBean.ResultBean> {


    @Override
    public SelectAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectAddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_address,parent,false),this);
    }
}
