/*
 * Fills AreaHolder's textview field from the row view when bound, and clears it again on unbind.
 */
package golf.com.guochen.guochengolf.weight.adress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class AreaHolder_ViewBinding implements Unbinder {
  private AreaHolder target;

  @UiThread
  public AreaHolder_ViewBinding(AreaHolder target, View source) {
    this.target = target;

    // The lookup throws when the row layout has no textview id.
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
  }
}
