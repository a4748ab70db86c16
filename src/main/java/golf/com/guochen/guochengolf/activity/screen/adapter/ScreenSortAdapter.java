/*
 * Recycler adapter for a list of plain strings that creates one ScreenSortHolder per row from the
 * sort item layout.
 */
package golf.com.guochen.guochengolf.activity.screen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class ScreenSortAdapter extends SimpleRecyclerAdapter<String> {
    @Override
    public ScreenSortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching to it, and hands this adapter to the
        // holder.
        return new ScreenSortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_screen_sort, parent, false), this);
    }
}
