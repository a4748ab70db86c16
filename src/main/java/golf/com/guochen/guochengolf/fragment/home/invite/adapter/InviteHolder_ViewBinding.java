/*
 * Connects InviteHolder's view fields to the row layout and releases them again. The constructor
 * looks up each id under the given source view and casts it to the field's type. unbind nulls the
 * same fields and the stored target, so a second unbind throws instead of clearing nothing.
 */
package golf.com.guochen.guochengolf.fragment.home.invite.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class InviteHolder_ViewBinding implements Unbinder {
  private InviteHolder target;

  @UiThread
  public InviteHolder_ViewBinding(InviteHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view type, and the
    // message names the field. A layout change therefore fails at bind time and not later as a
    // null.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvIntru = Utils.findRequiredViewAsType(source, R.id.tv_intru, "field 'tvIntru'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteHolder target = this.target;
    // Clearing target first makes unbind one-shot, and this check turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.tvName = null;
    target.tvSex = null;
    target.llUser = null;
    target.tvIntru = null;
    target.tvTime = null;
    target.tvSpace = null;
    target.tvChat = null;
    target.imgSex = null;
    target.llSex = null;
  }
}
