/*
 * Connects ScreenFieldActivity's annotated fields to views found under a root view, and sends taps
 * on the back, date and time rows to onViewClicked. The constructor must run after the layout is
 * set, because every lookup is required. unbind clears the fields and click listeners once, and a
 * second call throws.
 */
package golf.com.guochen.guochengolf.activity.screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.DropDownMenu;

public class ScreenFieldActivity_ViewBinding implements Unbinder {
  private ScreenFieldActivity target;

  private View imgBackView;

  private View llDateView;

  private View llTimeView;

  @UiThread
  public ScreenFieldActivity_ViewBinding(ScreenFieldActivity target) {
    // Uses the window's decor view as the root, so the views must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenFieldActivity_ViewBinding(final ScreenFieldActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws with the quoted description when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can detach this listener later.
    imgBackView = view;
    // Debounced, so a second tap landing before the main loop's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchButtom = Utils.findRequiredViewAsType(source, R.id.ll_searchButtom, "field 'llSearchButtom'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenFieldActivity target = this.target;
    // Clearing target first makes any later unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvTime = null;
    target.llTime = null;
    target.llSearchButtom = null;
    target.llSearch = null;
    target.rlTitle = null;
    target.mDropDownMenu = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
