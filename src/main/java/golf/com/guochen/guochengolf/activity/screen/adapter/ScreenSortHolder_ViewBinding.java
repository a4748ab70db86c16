/*
 * Connects ScreenSortHolder's name field to its view when constructed, and clears it again on
 * unbind.
 */
package golf.com.guochen.guochengolf.activity.screen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class ScreenSortHolder_ViewBinding implements Unbinder {
  private ScreenSortHolder target;

  @UiThread
  public ScreenSortHolder_ViewBinding(ScreenSortHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_name view or that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenSortHolder target = this.target;
    // A second call to unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
