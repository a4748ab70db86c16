/*
 * Preview screen opened on items that are already selected. After the base setup it reads the list
 * stored under "state_selection" in "extra_default_bundle" and loads it into both adapters. It
 * then marks the first page as checked, shown as number 1 when counting is on.
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import golf.com.guochen.phonelib.matisse.internal.entity.Item;

import java.util.List;

public class SelectedPreviewActivity extends BasePreviewActivityNew {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("extra_default_bundle");
        List<Item> selected = bundle.getParcelableArrayList("state_selection");
        mAdapter.addAll(selected);
        mAdapter.notifyDataSetChanged();
        adapter.setSelected(selected);
        adapter.notifyDataSetChanged();
        if (mSpec.countable) {
            mCheckView.setCheckedNum(1);
        }else{
            mCheckView.setChecked(true);
        }
        mPreviousPos = 0;
    }
}
