/*
 * Binds UserRecordFragment's recycler view, refresh layout and ll_defult layout to its fields by
 * id, and clears them again in unbind; none of them gets a listener.
 */
package golf.com.guochen.guochengolf.activity.browse.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class UserRecordFragment_ViewBinding implements Unbinder {
  private UserRecordFragment target;

  /**
   * There is no one-argument form, so the caller passes the fragment's root view as source; each
   * lookup throws if its id is missing or the view has the wrong class.
   */
  @UiThread
  public UserRecordFragment_ViewBinding(UserRecordFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlRealnews'", SmartRefreshLayout.class);
    target.llDefult = Utils.findRequiredViewAsType(source, R.id.ll_defult, "field 'llDefult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecordFragment target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srlRealnews = null;
    target.llDefult = null;
  }
}
