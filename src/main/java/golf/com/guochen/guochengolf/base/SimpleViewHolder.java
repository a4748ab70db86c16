/*
 * Base for the rows of SimpleRecyclerAdapter: it binds its annotated view fields when built, then
 * draws each item through refreshView.
 */
package golf.com.guochen.guochengolf.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * A row of a SimpleRecyclerAdapter: binds its views and shows one item.
 */
public abstract class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Written by SimpleRecyclerAdapter.onBindViewHolder just before refreshView is called.
     */
    protected int positions;

    public SimpleViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
        // Binds the annotated view fields from itemView, so subclasses can use them right after
        // super().
        ButterKnife.bind(this, itemView);
    }

    /**
     * Does nothing by default; subclasses override it to draw the item.
     */
    protected void refreshView(T data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
