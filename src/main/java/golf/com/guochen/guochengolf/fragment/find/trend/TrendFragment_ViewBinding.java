/*
 * Connects TrendFragment's view fields to the views in its layout and undoes that link later. The
 * constructor looks up each required view by id in source and casts it to the field's type.
 * rl_more also gets a debounced click listener that calls onViewClicked. unbind may run only once:
 * it clears the target, nulls every bound field and removes the click listener.
 */
package golf.com.guochen.guochengolf.fragment.find.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class TrendFragment_ViewBinding implements Unbinder {
  private TrendFragment target;

  /**
   * Keeps the rl_more view so unbind can still remove its click listener after the fragment's
   * field is cleared.
   */
  private View view2131690134;

  @UiThread
  public TrendFragment_ViewBinding(final TrendFragment target, View source) {
    this.target = target;

    View view;
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view2131690134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyUser = Utils.findRequiredViewAsType(source, R.id.recy_user, "field 'recyUser'", RecyclerView.class);
    target.recyTends = Utils.findRequiredViewAsType(source, R.id.recy_tends, "field 'recyTends'", RecyclerView.class);
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.srlRecycler, "field 'srlRealnews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMore = null;
    target.rlMore = null;
    target.recyUser = null;
    target.recyTends = null;
    target.srlRealnews = null;

    view2131690134.setOnClickListener(null);
    view2131690134 = null;
  }
}
