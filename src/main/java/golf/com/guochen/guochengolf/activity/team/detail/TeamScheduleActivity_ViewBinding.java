/*
 * Binds the schedule calendar screen's views to TeamScheduleActivity's fields and sends clicks on
 * the back button, month label, week label and create button to its onViewClicked. The constructor
 * looks up each required view in the source tree and casts it to the field's type. It keeps the
 * four clickable views in fields of its own so that unbind can detach their listeners. unbind may
 * run only once: it clears the activity's fields, removes the four click listeners and then
 * forgets the views.
 */
package golf.com.guochen.guochengolf.activity.team.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import golf.com.guochen.guochengolf.R;

public class TeamScheduleActivity_ViewBinding implements Unbinder {
  private TeamScheduleActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the next three fields do the same for
   * the create button, the week label and the month label.
   */
  private View view2131296413;

  private View view2131296514;

  private View view2131296693;

  private View view2131296694;

  @UiThread
  public TeamScheduleActivity_ViewBinding(TeamScheduleActivity target) {
    // The window's decor view is the search root, so the content view must already be set before
    // this constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamScheduleActivity_ViewBinding(final TeamScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296413 = view;
    // The debouncing listener collapses rapid taps into one onViewClicked call, so a double tap on
    // create does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one handler, which tells them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    // tvMonthDay is display-only and gets no listener.
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only, so unbind only has to null them.
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llDefult = Utils.findRequiredViewAsType(source, R.id.ll_defult, "field 'llDefult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScheduleActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvMonthDay = null;
    target.tvMonth = null;
    target.tvWeek = null;
    target.tvCreate = null;
    target.rlTool = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.recyclerView = null;
    target.llDefult = null;

    // The listeners capture target, so removing them drops the views' references to the activity
    // before the fields are forgotten.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
