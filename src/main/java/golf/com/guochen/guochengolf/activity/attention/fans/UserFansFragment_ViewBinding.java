/*
 * Binds and releases the fragment's RecyclerView and refresh-layout fields: the constructor looks
 * up both required views by id, and unbind nulls them.
 */
package golf.com.guochen.guochengolf.activity.attention.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class UserFansFragment_ViewBinding implements Unbinder {
  private UserFansFragment target;

  @UiThread
  public UserFansFragment_ViewBinding(UserFansFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlRealnews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFansFragment target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srlRealnews = null;
  }
}
