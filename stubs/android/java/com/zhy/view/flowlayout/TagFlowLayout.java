// Stand-in for the FlowLayout library (com.zhy.view.flowlayout); written from this app's calls only.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.Set;
import java.util.TreeSet;

/**
 * A FlowLayout filled from a TagAdapter. Tapping a tag toggles its selection; a selected tag view
 * gets setSelected(true) (and setChecked(true) if it is Checkable), so selectors can use
 * state_selected.
 */
public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> selected = new TreeSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View v = adapter.getView(this, i, adapter.getItem(i));
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean on = selected.add(position) || !selected.remove(position);
                    view.setSelected(on);
                    if (view instanceof Checkable) ((Checkable) view).setChecked(on);
                }
            });
            addView(v);
        }
    }

    /** The positions of the selected tags, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selected);
    }
}
