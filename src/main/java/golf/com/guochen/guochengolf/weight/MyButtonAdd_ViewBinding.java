/*
 * Wires MyButtonAdd's fields to views found under a source view. Clicks on the home and personal
 * containers are sent to target.onViewClicked through debouncing listeners. unbind() reverses
 * this: it clears the target's fields and detaches both listeners. The two numbered View fields
 * keep the clicked containers so their listeners can be removed later.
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

public class MyButtonAdd_ViewBinding implements Unbinder {
  private MyButtonAdd target;

  private View view2131690278;

  private View view2131690102;

  @UiThread
  public MyButtonAdd_ViewBinding(MyButtonAdd target) {
    // A view that is its own root searches itself for its children.
    this(target, target);
  }

  @UiThread
  public MyButtonAdd_ViewBinding(final MyButtonAdd target, View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message when the id cannot be found or has the
    // wrong type.
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The same container is both stored in a field and given a click listener, so it is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view2131690278 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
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
    MyButtonAdd target = this.target;
    // unbind() can run once only. The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.imgPersonal = null;
    target.tvPersonal = null;
    target.llPersonal = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the target, alive.
    view2131690278.setOnClickListener(null);
    view2131690278 = null;
    view2131690102.setOnClickListener(null);
    view2131690102 = null;
  }
}
