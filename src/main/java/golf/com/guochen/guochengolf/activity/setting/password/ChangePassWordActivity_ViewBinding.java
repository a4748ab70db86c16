/*
 * Connects ChangePassWordActivity's annotated fields and its single click method to views in the
 * inflated layout. The constructor finds each required view by id and casts it to the field's
 * type, checking in the same order the fields are declared. Seven views (back, send, both clear
 * icons, both eye icons and commit) also get a debouncing listener that forwards to onViewClicked,
 * and each is kept in a field. unbind nulls every field on the activity, detaches those seven
 * listeners and may run only once.
 */
package golf.com.guochen.guochengolf.activity.setting.password;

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

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind to mark the bindings as cleared.
   */
  private ChangePassWordActivity target;

  /**
   * Back image, kept so unbind can remove its listener.
   */
  private View view2131689660;

  /**
   * Commit button, kept for unbind.
   */
  private View view2131689702;

  /**
   * First clear icon, kept for unbind.
   */
  private View view2131689745;

  /**
   * First eye icon, kept for unbind.
   */
  private View view2131689746;

  /**
   * Second clear icon, kept for unbind.
   */
  private View view2131689750;

  /**
   * Second eye icon, kept for unbind.
   */
  private View view2131689751;

  /**
   * Send-code button, kept for unbind.
   */
  private View view2131689718;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // The debouncing listener drops a click that arrives while another debounced click is being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_codeTitle, "field 'tvCodeTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    // Stored before the listener is added, so unbind can always reach it.
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPassWordOneT = Utils.findRequiredViewAsType(source, R.id.tv_passWordOneT, "field 'tvPassWordOneT'", TextView.class);
    // Both password fields are bound here; the activity adds its text watchers only after binding
    // finishes.
    target.etpassWord = Utils.findRequiredViewAsType(source, R.id.etpassWord, "field 'etpassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_deleteOne, "field 'imgDeleteOne' and method 'onViewClicked'");
    target.imgDeleteOne = Utils.castView(view, R.id.img_deleteOne, "field 'imgDeleteOne'", ImageView.class);
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onViewClicked'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPassWord = Utils.findRequiredViewAsType(source, R.id.rl_passWord, "field 'rlPassWord'", RelativeLayout.class);
    target.tvPassWordTwoT = Utils.findRequiredViewAsType(source, R.id.tv_passWordTwoT, "field 'tvPassWordTwoT'", TextView.class);
    target.etpassWordTwo = Utils.findRequiredViewAsType(source, R.id.etpassWordTwo, "field 'etpassWordTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_deleteTwo, "field 'imgDeleteTwo' and method 'onViewClicked'");
    target.imgDeleteTwo = Utils.castView(view, R.id.img_deleteTwo, "field 'imgDeleteTwo'", ImageView.class);
    view2131689750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_eyeTwo, "field 'imgEyeTwo' and method 'onViewClicked'");
    target.imgEyeTwo = Utils.castView(view, R.id.img_eyeTwo, "field 'imgEyeTwo'", ImageView.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPassWordTwo = Utils.findRequiredViewAsType(source, R.id.rl_passWordTwo, "field 'rlPassWordTwo'", RelativeLayout.class);
    // The commit view gets a listener even while it is disabled; a disabled view does not deliver
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required view; a missing id here still aborts binding with an exception.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassWordActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it no longer points at the views.
    target.imgBack = null;
    target.tvCodeTitle = null;
    target.etCode = null;
    target.tvSend = null;
    target.tvPassWordOneT = null;
    target.etpassWord = null;
    target.imgDeleteOne = null;
    target.imgEye = null;
    target.rlPassWord = null;
    target.tvPassWordTwoT = null;
    target.etpassWordTwo = null;
    target.imgDeleteTwo = null;
    target.imgEyeTwo = null;
    target.rlPassWordTwo = null;
    target.tvCommit = null;
    target.tvPhone = null;

    // Detaches each stored view's listener so none can call back into the activity after unbind.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
  }
}
