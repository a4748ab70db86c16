/*
 * Binds one chat message into a row that holds both a left and a right bubble, each with an
 * avatar, an image view and a text view. refreshView picks the path for each message: a message
 * whose user is the current user goes to the right side, one from another user goes to the left,
 * and one with no user takes a separate system path. Within a side, a message shows either its
 * text or its image. Rows are recycled, so the left and right binders each set the visibility of
 * both sides and of both content views rather than relying on earlier state.
 */
package golf.com.guochen.guochengolf.activity.message.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.MessageBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class MessageChatHolder extends SimpleViewHolder<MessageBean> {

    /**
     * The chatting_l* views form the left bubble used for other users; the chatting_r* views form
     * the right bubble used for the current user's messages.
     */
    @BindView(R.id.chatting_tv_sendtime)
    TextView chattingTvSendtime;
    @BindView(R.id.chatting_liv_avatar)
    CircleImageView chattingLivAvatar;
    @BindView(R.id.chatting_liv_img)
    ImageView chattingLivImg;
    @BindView(R.id.chatting_ltv_txt)
    TextView chattingLtvTxt;
    @BindView(R.id.chatting_lframe)
    LinearLayout chattingLframe;
    @BindView(R.id.chatting_left)
    RelativeLayout chattingLeft;
    @BindView(R.id.chatting_riv_avatar)
    CircleImageView chattingRivAvatar;
    @BindView(R.id.chatting_riv_img)
    ImageView chattingRivImg;
    @BindView(R.id.chatting_rtv_txt)
    TextView chattingRtvTxt;
    @BindView(R.id.chatting_rframe)
    LinearLayout chattingRframe;
    @BindView(R.id.chatting_right)
    RelativeLayout chattingRight;

    public MessageChatHolder(View itemView, @Nullable SimpleRecyclerAdapter<MessageBean> adapter) {
        super(itemView, adapter);
    }

    /**
     * Calls the base refresh first, then the time binder, then exactly one side binder. The null
     * check on getUser must come before isMe so a message without a user never dereferences it.
     */
    @Override
    protected void refreshView(MessageBean baseModel) {
        super.refreshView(baseModel);
        onItemBindingTime(baseModel, positions);
        if (baseModel.getUser() == null) {
            onItemBindingSystem(baseModel);
        } else if (baseModel.getUser().isMe()) {
            onItemBindingMine(baseModel);
        } else {
            onItemBindingOther(baseModel);
        }
    }

    /**
     * Hides the right side before showing the left so a recycled row that last showed an outgoing
     * message never displays both bubbles.
     */
    private void onItemBindingOther(final MessageBean model) {
        chattingRight.setVisibility(View.GONE);
        chattingLeft.setVisibility(View.VISIBLE);
        // getUser is non-null here because refreshView already checked it; Glide loads the avatar
        // asynchronously into the left avatar view.
        Glide.with(getContext()).load(model.getUser().getAvatarId()).into(chattingLivAvatar);
        // An image value of 0 marks a text message; any other value is handed to Glide as the
        // image to load, and the text view is hidden.
        if (model.getImage() == 0) {
            chattingLivImg.setVisibility(View.GONE);
            chattingLtvTxt.setVisibility(View.VISIBLE);
            chattingLtvTxt.setText(model.getMessage());
        } else {
            chattingLtvTxt.setVisibility(View.GONE);
            chattingLivImg.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getImage()).into(chattingLivImg);
        }
    }

    /**
     * Mirror of the incoming binder on the right-hand views: the left side is hidden first for
     * recycled rows, and the same rule applies that an image value of 0 means text.
     */
    private void onItemBindingMine(MessageBean model) {
        chattingLeft.setVisibility(View.GONE);
        chattingRight.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(model.getUser().getAvatarId()).into(chattingRivAvatar);
        if (model.getImage() == 0) {
            chattingRivImg.setVisibility(View.GONE);
            chattingRtvTxt.setVisibility(View.VISIBLE);
            chattingRtvTxt.setText(model.getMessage());
        } else {
            chattingRtvTxt.setVisibility(View.GONE);
            chattingRivImg.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getImage()).into(chattingRivImg);
        }
    }

    private void onItemBindingTime(MessageBean model, int position) {

    }

    private void onItemBindingSystem(MessageBean model) {

    }
}
