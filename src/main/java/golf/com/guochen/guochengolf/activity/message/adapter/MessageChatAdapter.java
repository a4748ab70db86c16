/*
 * Supplies chat rows to a RecyclerView: each row inflates the instant-chat item layout, and its
 * holder is handed this adapter.
 */
package golf.com.guochen.guochengolf.activity.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.MessageBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class MessageChatAdapter extends SimpleRecyclerAdapter<MessageBean> {
    @Override
    public MessageChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the layout gets proper layout params; attachToRoot is false
        // because the RecyclerView adds the row itself.
        return new MessageChatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chat_instant, parent, false), this);
    }
}
