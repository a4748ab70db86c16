/*
 * Binds the fragment's recycler view, refresh layout and placeholder layout from the inflated
 * view, and clears them again on unbind. Each lookup throws if the id is missing or the view has
 * the wrong type.
 */
package golf.com.guochen.guochengolf.activity.collection.filed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class UserCollectionFragment_ViewBinding implements Unbinder {
  private UserCollectionFragment target;

  @UiThread
  public UserCollectionFragment_ViewBinding(UserCollectionFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlRealnews'", SmartRefreshLayout.class);
    target.llDefult = Utils.findRequiredViewAsType(source, R.id.ll_defult, "field 'llDefult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the exception above instead of running
    // again. The nulled fields are what stopRefresh checks before touching the refresh layout.
    this.target = null;

    target.recyclerview = null;
    target.srlRealnews = null;
    target.llDefult = null;
  }
}
