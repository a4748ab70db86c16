/*
 * Binds the views of a MyTabViewSchedule to its fields and routes clicks on the start, end and
 * remind containers to onViewClicked. The constructor fills the fields and attaches listeners, and
 * unbind later clears them. Each clickable container is also kept in its own field here so unbind
 * can detach its listener.
 */
package golf.com.guochen.guochengolf.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class MyTabViewSchedule_ViewBinding implements Unbinder {
  private MyTabViewSchedule target;

  private View llStartView;
  private View llEndView;
  private View llRemindView;

  /**
   * The target serves as its own search root, because the layout was inflated into it.
   */
  @UiThread
  public MyTabViewSchedule_ViewBinding(MyTabViewSchedule target) {
    this(target, target);
  }

  @UiThread
  public MyTabViewSchedule_ViewBinding(final MyTabViewSchedule target, View source) {
    this.target = target;

    View view;
    // Lookups for required views throw when an id is missing from the layout, so a layout change
    // without a matching field change fails here at construction.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    // The debouncing listener drops a second click that follows another too quickly, so fast
    // repeat taps do not toggle remind twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.viewEnd = Utils.findRequiredView(source, R.id.view_end, "field 'viewEnd'");
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    llEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRemind = Utils.findRequiredViewAsType(source, R.id.img_remind, "field 'imgRemind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    llRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so a second call throws instead of clearing the fields
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyTabViewSchedule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.viewStart = null;
    target.llStart = null;
    target.tvEnd = null;
    target.viewEnd = null;
    target.llEnd = null;
    target.imgRemind = null;
    target.llRemind = null;

    // Removing the listeners stops the views from holding on to the target through the anonymous
    // click handlers.
    llStartView.setOnClickListener(null);
    llStartView = null;
    llEndView.setOnClickListener(null);
    llEndView = null;
    llRemindView.setOnClickListener(null);
    llRemindView = null;
  }
}
