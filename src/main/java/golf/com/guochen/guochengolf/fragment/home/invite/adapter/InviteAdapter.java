/*
 * Builds nearby-user rows from list_item_invite and gives each holder this adapter and the chat
 * listener. Data binding and row clicks come from SimpleRecyclerAdapter.
 */
package golf.com.guochen.guochengolf.fragment.home.invite.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.getNearByListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 * Adapter for nearby-user rows. Every holder shares the chat callback given here.
 */
public class InviteAdapter extends SimpleRecyclerAdapter<getNearByListBean.DataBean> {

    /**
     * Shared by every holder this adapter creates.
     */
    InviteHolder.ItemChatClickLisener itemChatClickLisener;

    public InviteAdapter(InviteHolder.ItemChatClickLisener itemChatClickLisener) {
        this.itemChatClickLisener = itemChatClickLisener;
    }

    @Override
    public InviteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new InviteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_invite, parent, false), this, itemChatClickLisener);
    }
}
