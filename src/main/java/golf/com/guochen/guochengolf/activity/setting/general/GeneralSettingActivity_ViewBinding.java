/*
 * Connects GeneralSettingActivity's annotated fields and click method to views in its inflated
 * layout. The constructor finds each required view by id and casts it to the field's type. For the
 * back and switch images it also installs a debouncing listener that forwards to onViewClicked.
 * unbind undoes this by clearing the fields and detaching both listeners, and it can run only
 * once.
 */
package golf.com.guochen.guochengolf.activity.setting.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class GeneralSettingActivity_ViewBinding implements Unbinder {
  private GeneralSettingActivity target;

  /**
   * Holds the back image so unbind can detach its listener.
   */
  private View view2131689660;

  /**
   * Holds the switch image for the same purpose.
   */
  private View view2131689907;

  @UiThread
  public GeneralSettingActivity_ViewBinding(GeneralSettingActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralSettingActivity_ViewBinding(final GeneralSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    view2131689907 = view;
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
    GeneralSettingActivity target = this.target;
    // target is cleared first, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.imgSwitch = null;

    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689907.setOnClickListener(null);
    view2131689907 = null;
  }
}
