/*
 * Supplies SearchFixeHolder rows for a RecyclerView of search results; item storage comes from
 * SimpleRecyclerAdapter.
 */
package golf.com.guochen.guochengolf.activity.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * Fields found by name; each row is a list_item_search_fixefile view bound by SearchFixeHolder.
 */
public class SearchFixeAdapter extends SimpleRecyclerAdapter<SearchSpaceListBean.ResultBean> {

    @Override
    public SearchFixeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, and passing this links
        // the holder to its adapter.
        return new SearchFixeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_fixefile, parent, false), this);
    }
}
