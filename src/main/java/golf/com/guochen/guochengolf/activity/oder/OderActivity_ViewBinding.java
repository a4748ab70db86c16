/*
 * Wires OderActivity's back button, title, indicator and pager fields to the activity's views, and
 * later releases them. The back button also gets a click listener that calls onViewClicked. unbind
 * clears the fields and removes that listener, and it may be called only once per binding.
 */
package golf.com.guochen.guochengolf.activity.oder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OderActivity_ViewBinding implements Unbinder {
  private OderActivity target;

  private View imgBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public OderActivity_ViewBinding(OderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OderActivity_ViewBinding(final OderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores rapid repeat taps. The view is kept in imgBackView so that
    // unbind can remove the listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvName = null;
    target.magicindicator = null;
    target.viewpager = null;

    // Removing the listener drops the back button's hold on the activity through the anonymous
    // listener.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
