/*
 * Fills MessageHolder's six view fields from an item view and releases them again. Construction
 * succeeds only if all six ids resolve to the expected types, and unbind may run only once.
 */
package golf.com.guochen.guochengolf.fragment.message.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.MessageBubbleView;

public class MessageHolder_ViewBinding implements Unbinder {
  private MessageHolder target;

  @UiThread
  public MessageHolder_ViewBinding(MessageHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is absent or the type differs. For
    // example, a plain TextView under message_number fails the MessageBubbleView check.
    target.messageBubbleView = Utils.findRequiredViewAsType(source, R.id.message_number, "field 'messageBubbleView'", MessageBubbleView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolder target = this.target;
    // target is read and cleared before anything else, so a second unbind throws "Bindings already
    // cleared." instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all six fields drops the holder's references to the item views.
    target.messageBubbleView = null;
    target.tvTime = null;
    target.imgUser = null;
    target.tvName = null;
    target.tvContent = null;
    target.rl_item = null;
  }
}
