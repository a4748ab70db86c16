/*
 * Wires MyButton's twelve view fields to views found under a source view. Clicks on the four tab
 * containers (home, find, message, personal) are forwarded to target.onViewClicked through
 * debouncing listeners. The four numbered View fields keep those containers so unbind() can detach
 * their listeners. unbind() then sets each bound field back to null. MyButton's init() creates
 * this binding through ButterKnife.bind and keeps it as its unbinder.
 */
package golf.com.guochen.guochengolf.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class MyButton_ViewBinding implements Unbinder {
  private MyButton target;

  private View view2131690278;

  private View view2131690281;

  private View view2131690284;

  private View view2131690102;

  @UiThread
  public MyButton_ViewBinding(MyButton target) {
    // A view that is its own root is also the source searched for its children.
    this(target, target);
  }

  @UiThread
  public MyButton_ViewBinding(final MyButton target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its description string, so a missing or wrongly typed id in
    // the layout is reported against that field.
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Each container is looked up once, then cast into its field and kept for listener removal.
    // All four tabs repeat this pattern.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view2131690278 = view;
    // The anonymous listener captures the final target parameter, not the field, so clicks still
    // reach the tab view even after this.target is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tab calls the same onViewClicked, which tells the tabs apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.imgFind = Utils.findRequiredViewAsType(source, R.id.img_find, "field 'imgFind'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'onViewClicked'");
    target.llFind = Utils.castView(view, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    view2131690281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    view2131690284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPersonal = Utils.findRequiredViewAsType(source, R.id.img_personal, "field 'imgPersonal'", ImageView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    view2131690102 = view;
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
    MyButton target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any call to MyButton.updateTabView would dereference null fields, so unbind only
    // once the bar is no longer used.
    target.imgHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.imgFind = null;
    target.tvFind = null;
    target.llFind = null;
    target.imgMessage = null;
    target.tvMessage = null;
    target.llMessage = null;
    target.imgPersonal = null;
    target.tvPersonal = null;
    target.llPersonal = null;

    // Removing the listeners releases the captured target held by each container view.
    view2131690278.setOnClickListener(null);
    view2131690278 = null;
    view2131690281.setOnClickListener(null);
    view2131690281 = null;
    view2131690284.setOnClickListener(null);
    view2131690284 = null;
    view2131690102.setOnClickListener(null);
    view2131690102 = null;
  }
}
