/*
 * Binds SelectCashWayActivity's views and click handling by resource id, then undoes it. The
 * constructor looks up each view under a root view, assigns it to the activity's field, and gives
 * the back, cash-in and cash-out views one debounced listener that forwards to onViewClicked.
 * Those three views are also kept in fields of this class, because unbind needs them to detach the
 * listeners after it has cleared the activity's fields.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.way;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class SelectCashWayActivity_ViewBinding implements Unbinder {
  private SelectCashWayActivity target;

  private View view2131689660;
  private View view2131689886;
  private View view2131689736;

  @UiThread
  public SelectCashWayActivity_ViewBinding(SelectCashWayActivity target) {
    // With no explicit root, lookups start at the window's decor view, so views anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCashWayActivity_ViewBinding(final SelectCashWayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the given description, if no view with this id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before onViewClicked is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single step and are not kept by this
    // class.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_in, "field 'tvCashIn' and method 'onViewClicked'");
    target.tvCashIn = Utils.castView(view, R.id.tv_cash_in, "field 'tvCashIn'", TextView.class);
    view2131689886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "field 'tvCashOut' and method 'onViewClicked'");
    target.tvCashOut = Utils.castView(view, R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
    view2131689736 = view;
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
    SelectCashWayActivity target = this.target;
    // Calling unbind a second time throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvCashIn = null;
    target.tvCashOut = null;

    // Removing each listener drops the anonymous classes' reference to the activity, and nulling
    // the field releases the view.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689886.setOnClickListener(null);
    view2131689886 = null;
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
  }
}
