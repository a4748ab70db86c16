/*
 * Connects VerificationActivity's fields to views by id and sends clicks on the back icon and the
 * resend text to its handlers. The one-argument constructor uses the window's decor view as the
 * root. Both click listeners extend DebouncingOnClickListener, which ignores rapid repeated
 * clicks. unbind nulls the fields and removes both listeners, and calling it twice throws
 * IllegalStateException.
 */
package golf.com.guochen.guochengolf.activity.login.verification;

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
import golf.com.guochen.guochengolf.weight.DefineCodeView;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View imgBackView;

  private View tvCodeView;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack', method 'onViewClicked', and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // A back tap calls both onViewClicked overloads in order, the switch version first and then
    // the no-argument one, and each of them calls finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.defineCodeView = Utils.findRequiredViewAsType(source, R.id.defineCode, "field 'defineCodeView'", DefineCodeView.class);
    // The resend view is bound as a field and wired only to the one-argument handler.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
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
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llTop = null;
    target.tvTitle1 = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.defineCodeView = null;
    target.tvCode = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
