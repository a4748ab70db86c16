/*
 * Finds the week tab, month tab and calendar icon inside source, assigns them to the target's
 * fields, and routes each click to the target's onViewClicked. Each view is also kept in a field
 * here so unbind can remove its listener afterwards. After unbind the target is null and a second
 * unbind throws.
 */
package golf.com.guochen.guochengolf.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

/**
 * Binds the week and month tabs and the calendar icon of MyTeamCenterTabView and routes their
 * clicks to onViewClicked. unbind undoes both.
 */
public class MyTeamCenterTabView_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind checks it to refuse a second call.
   */
  private MyTeamCenterTabView target;

  private View tvWeekView;
  private View tvMonthView;
  private View imgCalendarView;

  @UiThread
  public MyTeamCenterTabView_ViewBinding(MyTeamCenterTabView target) {
    // The target is its own view root, so the ids must be inside MyTeamCenterTabView's hierarchy.
    this(target, target);
  }

  @UiThread
  public MyTeamCenterTabView_ViewBinding(final MyTeamCenterTabView target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming tvWeek and onViewClicked if R.id.tv_week is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    // All three views share one handler, so onViewClicked has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_calendar, "field 'imgCalendar' and method 'onViewClicked'");
    // castView checks the view's type, so img_calendar must be an ImageView in the layout.
    target.imgCalendar = Utils.castView(view, R.id.img_calendar, "field 'imgCalendar'", ImageView.class);
    imgCalendarView = view;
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
    MyTeamCenterTabView target = this.target;
    // Reading this.target into a local and then clearing the field makes any later call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvMonth = null;
    target.imgCalendar = null;

    // Listeners are removed before the stored views are released, since the listener closures
    // still refer to the target.
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    imgCalendarView.setOnClickListener(null);
    imgCalendarView = null;
  }
}
