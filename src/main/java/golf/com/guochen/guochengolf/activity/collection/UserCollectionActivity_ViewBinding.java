/*
 * Connects UserCollectionActivity's annotated fields to views in its layout and sends back-button
 * clicks to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type, and unbind later clears those references and the click listener.
 */
package golf.com.guochen.guochengolf.activity.collection;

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

public class UserCollectionActivity_ViewBinding implements Unbinder {
  private UserCollectionActivity target;

  private View imgBackView;

  @UiThread
  public UserCollectionActivity_ViewBinding(UserCollectionActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCollectionActivity_ViewBinding(final UserCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if img_back is absent, and the description names both the field and
    // the method for that failure.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener forwards a click through doClick, which calls onViewClicked on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollectionActivity target = this.target;
    // unbind works only once: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.magicindicator = null;
    target.viewpager = null;

    // Removes the click listener so the stored view no longer refers to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
