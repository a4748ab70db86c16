/*
 * Builds message rows from list_item_message and gives each holder this adapter and the click
 * listener from the constructor. Data and binding come from SimpleRecyclerAdapter.
 */
package golf.com.guochen.guochengolf.fragment.message.adpter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * The message list; a row click goes to the listener given here.
 */
public class MessageAdapter extends SimpleRecyclerAdapter<BaseRespBean> {

    /**
     * Handed to every holder made; it is never reassigned after construction.
     */
    private MessageHolder.ItemClickLisentner itemClickLisentner;

    public MessageAdapter(MessageHolder.ItemClickLisentner itemClickLisentner) {
        this.itemClickLisentner = itemClickLisentner;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row.
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message, parent, false), this, itemClickLisentner);
    }
}
