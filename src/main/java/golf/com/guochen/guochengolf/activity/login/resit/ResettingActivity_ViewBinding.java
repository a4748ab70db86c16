/*
 * Connects ResettingActivity's annotated fields and click handler to views in its layout, and
 * undoes that link on unbind. The constructor looks up each view by id and assigns it to the
 * matching field. For the four clickable views, it also stores the view and sets a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears the fields and those
 * listeners, and the stored target doubles as the marker that binding is still active.
 */
package golf.com.guochen.guochengolf.activity.login.resit;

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

public class ResettingActivity_ViewBinding implements Unbinder {
  private ResettingActivity target;

  /**
   * Kept so unbind can remove the click listener; the other three View fields below serve the same
   * purpose.
   */
  private View imgBackView;

  private View imgEyeView;

  private View imgEyeTwoView;

  private View tvSendView;

  @UiThread
  public ResettingActivity_ViewBinding(ResettingActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResettingActivity_ViewBinding(final ResettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // on submit yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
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
    target.etpassWordTwo = Utils.findRequiredViewAsType(source, R.id.etpassWordTwo, "field 'etpassWordTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_eyeTwo, "field 'imgEyeTwo' and method 'onViewClicked'");
    target.imgEyeTwo = Utils.castView(view, R.id.img_eyeTwo, "field 'imgEyeTwo'", ImageView.class);
    imgEyeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPassWordTwo = Utils.findRequiredViewAsType(source, R.id.rl_passWordTwo, "field 'rlPassWordTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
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
    ResettingActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llTop = null;
    target.tvTitle1 = null;
    target.etpassWord = null;
    target.imgEye = null;
    target.rlPassWord = null;
    target.etpassWordTwo = null;
    target.imgEyeTwo = null;
    target.rlPassWordTwo = null;
    target.tvSend = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    imgEyeTwoView.setOnClickListener(null);
    imgEyeTwoView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
