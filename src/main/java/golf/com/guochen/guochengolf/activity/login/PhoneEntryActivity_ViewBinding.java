/*
 * Binds PhoneEntryActivity's back, phone and send views from its layout and sends clicks on back
 * and send to onEntryClicked, so subclasses such as ForgetActivity get them too. The constructor
 * fills the fields and the listeners; unbind clears them again and may run only once.
 */
package golf.com.guochen.guochengolf.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class PhoneEntryActivity_ViewBinding implements Unbinder {
  private PhoneEntryActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view2131296433;

  /**
   * The send view, kept for the same reason.
   */
  private View view2131296462;

  @UiThread
  public PhoneEntryActivity_ViewBinding(PhoneEntryActivity target) {
    // With no view given, views are looked up under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneEntryActivity_ViewBinding(final PhoneEntryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onEntryClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296433 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onEntryClicked, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onEntryClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etPhone = null;
    target.tvSend = null;

    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
  }
}
