/*
 * Assigns SearchFixeHolder's name and location text views from the row view; unbind clears them
 * and may run only once.
 */
package golf.com.guochen.guochengolf.activity.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class SearchFixeHolder_ViewBinding implements Unbinder {
  private SearchFixeHolder target;

  /**
   * The row view is the lookup root, and a missing id makes the lookup fail rather than leave a
   * null field.
   */
  @UiThread
  public SearchFixeHolder_ViewBinding(SearchFixeHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFixeHolder target = this.target;
    // Fails on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLocation = null;
  }
}
