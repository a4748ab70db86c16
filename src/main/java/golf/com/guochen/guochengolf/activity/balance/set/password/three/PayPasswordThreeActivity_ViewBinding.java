/*
 * Connects PayPasswordThreeActivity to its layout. It looks up the back ImageView and the
 * PassWordCodeView, assigns them to the activity's fields and routes back clicks to onViewClicked.
 * unbind reverses these steps once.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.three;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class PayPasswordThreeActivity_ViewBinding implements Unbinder {
  private PayPasswordThreeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131689660;

  @UiThread
  public PayPasswordThreeActivity_ViewBinding(PayPasswordThreeActivity target) {
    // The decor view is used as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordThreeActivity_ViewBinding(final PayPasswordThreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // doClick forwards to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.defineCode = Utils.findRequiredViewAsType(source, R.id.defineCode, "field 'defineCode'", PassWordCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordThreeActivity target = this.target;
    // target becomes null on the first call, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.defineCode = null;

    view2131689660.setOnClickListener(null);
    view2131689660 = null;
  }
}
