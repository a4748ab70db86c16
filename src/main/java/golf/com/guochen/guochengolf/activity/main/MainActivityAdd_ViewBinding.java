/*
 * Connects MainActivityAdd's annotated fields to views found under a root view, and routes taps on
 * the add image to onViewClicked. The constructor does every lookup at once. unbind reverses the
 * work by nulling the fields, detaching the click listener and clearing the target, and a second
 * call throws.
 */
package golf.com.guochen.guochengolf.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomViewPager;
import golf.com.guochen.guochengolf.weight.MyButtonAdd;

public class MainActivityAdd_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MainActivityAdd target;

  /**
   * Keeps the add image so unbind can detach its listener even after the activity's own field has
   * been cleared.
   */
  private View view2131689813;

  @UiThread
  public MainActivityAdd_ViewBinding(MainActivityAdd target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityAdd_ViewBinding(final MainActivityAdd target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", CustomViewPager.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.myButton = Utils.findRequiredViewAsType(source, R.id.my_button, "field 'myButton'", MyButtonAdd.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.index_bottom_bar_add, "field 'indexBottomBarAdd' and method 'onViewClicked'");
    target.indexBottomBarAdd = Utils.castView(view, R.id.index_bottom_bar_add, "field 'indexBottomBarAdd'", ImageView.class);
    view2131689813 = view;
    // The debouncing listener ignores further clicks until a reset it posts to the main thread has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.indexRlContain = Utils.findRequiredViewAsType(source, R.id.index_rl_contain, "field 'indexRlContain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityAdd target = this.target;
    // Clearing target before anything else makes any later unbind fail here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.view = null;
    target.myButton = null;
    target.llButtom = null;
    target.indexBottomBarAdd = null;
    target.indexRlContain = null;

    view2131689813.setOnClickListener(null);
    view2131689813 = null;
  }
}
