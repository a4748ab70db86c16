/*
 * Binds LoginPhoneActivity's two clickable text views on top of what
 * PhoneEntryActivity_ViewBinding binds. unbind clears them first and then hands over to the parent
 * binding.
 */
package golf.com.guochen.guochengolf.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class LoginPhoneActivity_ViewBinding extends PhoneEntryActivity_ViewBinding {
  /**
   * Kept apart from the parent binding's own target, so this class can check and clear it on its
   * own.
   */
  private LoginPhoneActivity target;

  private View view2131296463;

  private View view2131296469;

  @UiThread
  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    // The parent binding runs first, so the base class's fields are set before this class's.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_passWord, "field 'tvPassWord' and method 'onViewClicked'");
    target.tvPassWord = Utils.castView(view, R.id.tv_passWord, "field 'tvPassWord'", TextView.class);
    view2131296463 = view;
    // Both tv_passWord and tv_area forward to onViewClicked, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassWord = null;
    target.tvArea = null;

    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;

    // The parent unbind runs last, after this class's fields and listeners are cleared; a second
    // unbind throws above before it gets here.
    super.unbind();
  }
}
