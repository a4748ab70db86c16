// Stand-in for the FlowLayout library (com.zhy.view.flowlayout); written from this app's calls only.
package com.zhy.view.flowlayout;

import android.view.View;

/** Supplies the tag views of a TagFlowLayout, one per item. */
public abstract class TagAdapter<T> {
    private final T[] data;

    public TagAdapter(T[] data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.length;
    }

    public T getItem(int position) {
        return data[position];
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
