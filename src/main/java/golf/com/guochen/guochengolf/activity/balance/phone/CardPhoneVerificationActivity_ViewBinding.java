/*
 * Binds CardPhoneVerificationActivity's views and clicks by resource id, then undoes it. The
 * constructor finds each view under a root view and assigns it to the activity's field. The back,
 * send, commit and tip views also share one debounced listener that forwards to onViewClicked, and
 * they are kept in fields here. unbind clears the activity's fields, detaches those four listeners
 * and refuses a second call.
 */
package golf.com.guochen.guochengolf.activity.balance.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class CardPhoneVerificationActivity_ViewBinding implements Unbinder {
  private CardPhoneVerificationActivity target;

  private View view2131689660;
  private View view2131689718;
  private View view2131689702;
  private View view2131689724;

  @UiThread
  public CardPhoneVerificationActivity_ViewBinding(CardPhoneVerificationActivity target) {
    // With no explicit root, lookups start at the window's decor view, so views anywhere in the
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPhoneVerificationActivity_ViewBinding(final CardPhoneVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the description, when no view with this id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // Each debounced listener drops rapid repeated clicks, which matters for send and commit
    // because both start requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, phone and code-title views, along with the code input, are only looked up and
    // cast; they receive no listener.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_codeTitle, "field 'tvCodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The view with id tv_tip is bound to the field tvTips, as the description string records.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tip, "field 'tvTips'", TextView.class);
    view2131689724 = view;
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
    CardPhoneVerificationActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlTitle = null;
    target.tvPhone = null;
    target.tvCodeTitle = null;
    target.tvSend = null;
    target.tvCommit = null;
    target.etCode = null;
    target.tvTips = null;

    // Detaching each listener drops the anonymous listener's reference to the activity before the
    // view field is released.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
    view2131689724.setOnClickListener(null);
    view2131689724 = null;
  }
}
