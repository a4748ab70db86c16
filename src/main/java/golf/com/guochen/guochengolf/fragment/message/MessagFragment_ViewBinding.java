/*
 * Assigns MessagFragment's llBar and recyclerview from the fragment's root view and sets them back
 * to null on unbind.
 */
package golf.com.guochen.guochengolf.fragment.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class MessagFragment_ViewBinding implements Unbinder {
  private MessagFragment target;

  @UiThread
  public MessagFragment_ViewBinding(MessagFragment target, View source) {
    this.target = target;

    // A lookup fails, naming the field, if source lacks the id or the view is of a different type.
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBar = null;
    target.recyclerview = null;
  }
}
