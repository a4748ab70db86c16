/*
 * Builds preference rows by inflating list_item_prefrence into a FixeFlieHolder and passing this
 * adapter to the holder; data handling comes from SimpleRecyclerAdapter.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class FixeFlieAdapter extends SimpleRecyclerAdapter<PreferenceData.ResultBean> {

    @Override
    public FixeFlieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FixeFlieHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_prefrence, parent, false), this);
    }
}
