/*
 * Binds the password screen's back button and password code view to the activity. A click on back
 * calls the activity's no-argument onViewClicked. unbind clears both fields and the listener and
 * throws if called twice.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class CashOutPasswordActivity_ViewBinding implements Unbinder {
  private CashOutPasswordActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View imgBackView;

  @UiThread
  public CashOutPasswordActivity_ViewBinding(CashOutPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutPasswordActivity_ViewBinding(final CashOutPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.defineCode = Utils.findRequiredViewAsType(source, R.id.defineCode, "field 'defineCode'", PassWordCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.defineCode = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
