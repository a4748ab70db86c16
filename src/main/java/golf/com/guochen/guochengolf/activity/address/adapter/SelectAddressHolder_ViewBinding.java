/*
 * Connects SelectAddressHolder's imgType and tvName fields to the views with ids img_type and
 * tv_name inside one row, and detaches them again. The constructor looks up each view and checks
 * its type; unbind nulls both fields and may run only once.
 */
package golf.com.guochen.guochengolf.activity.address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class SelectAddressHolder_ViewBinding implements Unbinder {
  private SelectAddressHolder target;

  @UiThread
  public SelectAddressHolder_ViewBinding(SelectAddressHolder target, View source) {
    this.target = target;

    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvName = null;
  }
}
