/*
 * Connects MessageChatHolder's annotated fields to the views of its row, and later disconnects
 * them. The constructor looks up each id in the source view and stores the typed view in the
 * matching holder field; unbind clears them all. The holder stays referenced in target until
 * unbind runs, and unbind may run only once.
 */
package golf.com.guochen.guochengolf.activity.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class MessageChatHolder_ViewBinding implements Unbinder {
  private MessageChatHolder target;

  /**
   * Each lookup goes through findRequiredViewAsType, which fails if the id is missing from source
   * or the view has a different class; the description string names the field in that error. Must
   * run on the UI thread.
   */
  @UiThread
  public MessageChatHolder_ViewBinding(MessageChatHolder target, View source) {
    this.target = target;

    target.chattingTvSendtime = Utils.findRequiredViewAsType(source, R.id.chatting_tv_sendtime, "field 'chattingTvSendtime'", TextView.class);
    target.chattingLivAvatar = Utils.findRequiredViewAsType(source, R.id.chatting_liv_avatar, "field 'chattingLivAvatar'", CircleImageView.class);
    target.chattingLivImg = Utils.findRequiredViewAsType(source, R.id.chatting_liv_img, "field 'chattingLivImg'", ImageView.class);
    target.chattingLtvTxt = Utils.findRequiredViewAsType(source, R.id.chatting_ltv_txt, "field 'chattingLtvTxt'", TextView.class);
    target.chattingLframe = Utils.findRequiredViewAsType(source, R.id.chatting_lframe, "field 'chattingLframe'", LinearLayout.class);
    target.chattingLeft = Utils.findRequiredViewAsType(source, R.id.chatting_left, "field 'chattingLeft'", RelativeLayout.class);
    target.chattingRivAvatar = Utils.findRequiredViewAsType(source, R.id.chatting_riv_avatar, "field 'chattingRivAvatar'", CircleImageView.class);
    target.chattingRivImg = Utils.findRequiredViewAsType(source, R.id.chatting_riv_img, "field 'chattingRivImg'", ImageView.class);
    target.chattingRtvTxt = Utils.findRequiredViewAsType(source, R.id.chatting_rtv_txt, "field 'chattingRtvTxt'", TextView.class);
    target.chattingRframe = Utils.findRequiredViewAsType(source, R.id.chatting_rframe, "field 'chattingRframe'", LinearLayout.class);
    target.chattingRight = Utils.findRequiredViewAsType(source, R.id.chatting_right, "field 'chattingRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageChatHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, so a discarded view
    // tree is no longer reachable through the holder.
    target.chattingTvSendtime = null;
    target.chattingLivAvatar = null;
    target.chattingLivImg = null;
    target.chattingLtvTxt = null;
    target.chattingLframe = null;
    target.chattingLeft = null;
    target.chattingRivAvatar = null;
    target.chattingRivImg = null;
    target.chattingRtvTxt = null;
    target.chattingRframe = null;
    target.chattingRight = null;
  }
}
