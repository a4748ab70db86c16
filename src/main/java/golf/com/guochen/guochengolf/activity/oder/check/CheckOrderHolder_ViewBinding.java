/*
 * Finds the status and time text views in a row's view and assigns them to CheckOrderHolder;
 * unbind clears both.
 */
package golf.com.guochen.guochengolf.activity.oder.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class CheckOrderHolder_ViewBinding implements Unbinder {
  private CheckOrderHolder target;

  /**
   * Only this two-argument form exists, since a holder has no window; source is the row view.
   */
  @UiThread
  public CheckOrderHolder_ViewBinding(CheckOrderHolder target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTime = null;
  }
}
