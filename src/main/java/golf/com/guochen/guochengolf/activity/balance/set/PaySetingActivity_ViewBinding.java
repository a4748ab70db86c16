/*
 * Binds PaySetingActivity's views to its fields and routes its clicks to one handler. The
 * constructor looks up each view by id and casts it to the field's type. For img_back, rl_change,
 * rl_Retrieve and rl_setting it also keeps the view and sets a debouncing listener that calls
 * target.onViewClicked; tv_name is only assigned. unbind reverses this: it nulls the activity's
 * fields and removes the four listeners, and a second call throws.
 */
package golf.com.guochen.guochengolf.activity.balance.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class PaySetingActivity_ViewBinding implements Unbinder {
  private PaySetingActivity target;

  /**
   * Kept only so unbind can remove the listener; the other three view fields do the same for their
   * own views.
   */
  private View view2131296413;

  private View view2131296517;

  private View view2131296518;

  private View view2131296519;

  @UiThread
  public PaySetingActivity_ViewBinding(PaySetingActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be reachable from the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySetingActivity_ViewBinding(final PaySetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_back is missing, and its message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rlChange' and method 'onViewClicked'");
    target.rlChange = Utils.castView(view, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Retrieve, "field 'rlRetrieve' and method 'onViewClicked'");
    target.rlRetrieve = Utils.castView(view, R.id.rl_Retrieve, "field 'rlRetrieve'", RelativeLayout.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_name gets no listener, so it has no kept view field and unbind only nulls it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.imgBack = null;
    target.rlChange = null;
    target.rlRetrieve = null;
    target.tvName = null;
    target.rlSetting = null;

    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
  }
}
