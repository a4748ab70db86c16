/*
 * Binds StadiumDetailPackageHolder's tv_name, tv_content and tv_price to its fields, checking that
 * each is a TextView, and nulls them on unbind.
 */
package golf.com.guochen.guochengolf.activity.field.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class StadiumDetailPackageHolder_ViewBinding implements Unbinder {
  private StadiumDetailPackageHolder target;

  /**
   * Only a source-view constructor exists, because a holder binds to its item view; any missing id
   * throws.
   */
  @UiThread
  public StadiumDetailPackageHolder_ViewBinding(StadiumDetailPackageHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StadiumDetailPackageHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
  }
}
