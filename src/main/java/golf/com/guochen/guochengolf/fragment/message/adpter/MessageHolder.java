/*
 * Binds one message row. refreshView routes the row's click to the ItemClickLisentner given at
 * construction and shows the inherited positions value in the MessageBubbleView. The avatar, name,
 * content and time views are bound but not filled here.
 */
package golf.com.guochen.guochengolf.fragment.message.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;
import golf.com.guochen.guochengolf.weight.MessageBubbleView;

public class MessageHolder extends SimpleViewHolder<BaseRespBean> {

    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_item)
    RelativeLayout rl_item;
    @BindView(R.id.message_number)
    MessageBubbleView messageBubbleView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Set once per holder. It must be non-null, because the row click calls it without a check.
     */
    ItemClickLisentner itemClickLisentner;

    public MessageHolder(View itemView, @Nullable SimpleRecyclerAdapter<BaseRespBean> adapter, ItemClickLisentner itemClickLisentner) {
        super(itemView, adapter);
        this.itemClickLisentner = itemClickLisentner;
    }

    @Override
    protected void refreshView(BaseRespBean data) {
        super.refreshView(data);

        // A fresh listener is attached on each refresh, replacing the one set for the row's
        // earlier data.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickLisentner.itemClick();
            }
        });
        // Appending "" turns positions into text; for example, 2 becomes "2".
        messageBubbleView.setNumber(positions+"");
        // The listener is replaced on each refresh; its four drag callbacks have empty bodies.
        messageBubbleView.setOnActionListener(new MessageBubbleView.ActionListener() {
            @Override
            public void onDrag() {

            }

            @Override
            public void onMove() {

            }

            @Override
            public void onRestore() {

            }

            @Override
            public void onDisappear() {

            }
        });

    }

    /**
     * itemClick has no parameters, so the receiver cannot tell which row was tapped.
     */
    public interface  ItemClickLisentner{
        void itemClick();
    }
}
