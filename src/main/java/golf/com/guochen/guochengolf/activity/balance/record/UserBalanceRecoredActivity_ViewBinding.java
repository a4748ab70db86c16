/*
 * ButterKnife binder for the bill screen. It finds the screen's views by id, stores them in the
 * activity's fields, and wires the back button to onViewClicked through a debouncing click
 * listener. unbind detaches that listener and sets every bound field to null. A second call to
 * unbind throws IllegalStateException.
 */
package golf.com.guochen.guochengolf.activity.balance.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class UserBalanceRecoredActivity_ViewBinding implements Unbinder {
  private UserBalanceRecoredActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is cleared.
   */
  private View imgBackView;

  @UiThread
  public UserBalanceRecoredActivity_ViewBinding(UserBalanceRecoredActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBalanceRecoredActivity_ViewBinding(final UserBalanceRecoredActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks img_back; the description names the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRecycler = Utils.findRequiredViewAsType(source, R.id.srlRecycler, "field 'srlRecycler'", SmartRefreshLayout.class);
    target.llDefult = Utils.findRequiredViewAsType(source, R.id.ll_defult, "field 'llDefult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBalanceRecoredActivity target = this.target;
    // A second unbind fails here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlTop = null;
    target.recyclerView = null;
    target.srlRecycler = null;
    target.llDefult = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
