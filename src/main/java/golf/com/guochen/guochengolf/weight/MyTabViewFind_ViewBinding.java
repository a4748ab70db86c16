/*
 * Looks up each tab by id in source, stores it in the target's field, and attaches a click
 * listener that calls the target's onViewClicked. The views are also kept here so that unbind can
 * detach their listeners. unbind may run only once.
 */
package golf.com.guochen.guochengolf.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

/**
 * Binds the two tabs of MyTabViewFind and routes their clicks to onViewClicked. unbind undoes
 * both.
 */
public class MyTabViewFind_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyTabViewFind target;

  private View tvHotView;
  private View tvNewView;

  @UiThread
  public MyTabViewFind_ViewBinding(MyTabViewFind target) {
    // Uses the target view as the root in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public MyTabViewFind_ViewBinding(final MyTabViewFind target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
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
    MyTabViewFind target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHot = null;
    target.tvNew = null;

    // Removing the listeners drops the anonymous classes that still refer to the target.
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
