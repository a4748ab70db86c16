/*
 * Finds the refresh layout and the list by id in the given root view and assigns them to the
 * fragment's fields. unbind clears both fields and the target, and a second unbind throws.
 */
package golf.com.guochen.guochengolf.fragment.find.recommend.carefully;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class CarefullyFragment_ViewBinding implements Unbinder {
  private CarefullyFragment target;

  @UiThread
  public CarefullyFragment_ViewBinding(CarefullyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.srlRecycler, "field 'srlRealnews'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarefullyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRealnews = null;
    target.recyclerview = null;
  }
}
