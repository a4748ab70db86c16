package golf.com.guochen.phonelib.matisse.internal.model;

import android.content.Context;
import android.os.Bundle;

import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.internal.entity.IncapableCause;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The ticked items, in the order they were ticked. Screens pass it on as the bundle of
 * getDataWithBundle, which holds the list under "state_selection".
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";

    private final Context mContext;
    private ArrayList<Item> mItems;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    /**
     * Starts from a copy of the bundle's list, or empty when there is no bundle.
     */
    public void onCreate(Bundle bundle) {
        mItems = new ArrayList<>();
        if (bundle != null) {
            mItems.addAll(bundle.<Item>getParcelableArrayList(STATE_SELECTION));
        }
    }

    public void setDefaultSelection(List<Item> items) {
        mItems.addAll(items);
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        return bundle;
    }

    public void add(Item item) {
        mItems.add(item);
    }

    public void remove(Item item) {
        mItems.remove(item);
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int count() {
        return mItems.size();
    }

    /**
     * 1 for the first ticked item, 2 for the second...; 0 when the item is not ticked.
     */
    public int checkedNumOf(Item item) {
        return mItems.indexOf(item) + 1;
    }

    /**
     * Null when one more item may be ticked, else why not.
     */
    public IncapableCause isAcceptable() {
        int max = SelectionSpec.getInstance().maxSelectable;
        return count() < max ? null
                : new IncapableCause(mContext.getString(R.string.picker_error_over_count, max));
    }
}
