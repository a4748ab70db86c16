/*
 * Connects the password login activity to its layout. The two-argument constructor looks up each
 * required view by id, stores it in the matching activity field and, for five clickable views,
 * installs a listener that forwards to onViewClicked. The extra View references let unbind detach
 * those listeners later. unbind clears every field and listener once; calling it a second time
 * throws.
 */
package golf.com.guochen.guochengolf.activity.login.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class LoginPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private LoginPassWordActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners set on them.
   */
  private View imgBackView;
  private View tvPassWordView;
  private View imgEyeView;
  private View tvSendView;
  private View tvForgetView;

  @UiThread
  public LoginPassWordActivity_ViewBinding(LoginPassWordActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPassWordActivity_ViewBinding(final LoginPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout lacking
    // any of these views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the rest to doClick, which
    // forwards to the activity's single switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passWord, "field 'tvPassWord' and method 'onViewClicked'");
    target.tvPassWord = Utils.castView(view, R.id.tv_passWord, "field 'tvPassWord'", TextView.class);
    tvPassWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call; a view of the wrong type
    // raises an error naming the field.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", LinearLayout.class);
    target.etpassWord = Utils.findRequiredViewAsType(source, R.id.etpassWord, "field 'etpassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onViewClicked'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPassWord = Utils.findRequiredViewAsType(source, R.id.rl_passWord, "field 'rlPassWord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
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
    // Copied to a local before the field is nulled, so the activity's view fields can still be
    // cleared through it.
    LoginPassWordActivity target = this.target;
    // A second unbind fails here, before reaching listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so later use of them in the activity sees null.
    target.imgBack = null;
    target.tvPassWord = null;
    target.llTop = null;
    target.tvTitle1 = null;
    target.etPhone = null;
    target.rlPhone = null;
    target.etpassWord = null;
    target.imgEye = null;
    target.rlPassWord = null;
    target.tvSend = null;
    target.llLogin = null;
    target.tvForget = null;

    // Each listener holds the activity, so it is removed before its stored view reference is
    // dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPassWordView.setOnClickListener(null);
    tvPassWordView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
