/*
 * Connects the four view fields of FixeFlieHolder to the views with matching ids in an item view,
 * and sets them back to null on unbind.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class FixeFlieHolder_ViewBinding implements Unbinder {
  private FixeFlieHolder target;

  @UiThread
  public FixeFlieHolder_ViewBinding(FixeFlieHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class,
    // naming the field in the message.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", RoundImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixeFlieHolder target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below are set to null, so the binding no longer refers to the
    // holder.
    this.target = null;

    target.imgShop = null;
    target.imgType = null;
    target.tvPrice = null;
    target.tvName = null;
  }
}
