/*
 * Keeps a list of items and one click listener, and leaves only holder creation to subclasses.
 * onBindViewHolder gives each holder its position and item, then wires a row click that reports
 * that item and position to the listener. setListData replaces the whole list and redraws every
 * row.
 */
package golf.com.guochen.guochengolf.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T: each row's holder shows its item, and a row click goes to
 * the item click listener.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder<T>> {

    /**
     * Starts empty, so getItemCount is 0 before any data is set. setListData stores the caller's
     * list itself, not a copy.
     */
    private List<T> listData = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int index);
    }

    @NonNull
    @Override
    public abstract SimpleViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position) {
        final T item = listData.get(position);
        final int index = position;
        // Set before refreshView, so the holder can read its own row index while it draws.
        holder.positions = position;
        holder.refreshView(item);
        // A new listener replaces the one from this view's previous binding, so a recycled row
        // never reports its old item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets clicks.
                // With none set, a click does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setListData(List<T> listData) {
        // Null becomes an empty list, so getItemCount never dereferences null.
        this.listData = listData == null ? new ArrayList<T>() : listData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
