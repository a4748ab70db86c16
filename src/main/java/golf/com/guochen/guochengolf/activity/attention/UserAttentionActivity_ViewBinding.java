/*
 * Binds UserAttentionActivity's views by id and routes taps on the back image to onViewClicked;
 * unbind clears those fields and the listener. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set.
 */
package golf.com.guochen.guochengolf.activity.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserAttentionActivity_ViewBinding implements Unbinder {
  private UserAttentionActivity target;

  private View imgBackView;

  @UiThread
  public UserAttentionActivity_ViewBinding(UserAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAttentionActivity_ViewBinding(final UserAttentionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debounced listener ignores a tap that arrives while another click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAttentionActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.magicindicator = null;
    target.viewpager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
