/*
 * Binds the cash-out screen's views to the activity's fields and sends clicks on four of them
 * (back, "all", cash-out and the bank row) to the activity's single onViewClicked handler. The
 * constructor looks up every id in the source view and casts it to the field's type. A missing or
 * wrongly typed view makes ButterKnife throw, with the quoted description in the message. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind must be
 * called once; a second call throws.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.one;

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

public class CashOutOneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CashOutOneActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The activity's own fields are cleared
   * separately.
   */
  private View imgBackView;
  private View tvAllView;
  private View tvCashOutView;
  private View rlBankView;

  @UiThread
  public CashOutOneActivity_ViewBinding(CashOutOneActivity target) {
    // The window's decor view is the default root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutOneActivity_ViewBinding(final CashOutOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing wrapper stops rapid repeated taps from firing the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, so onViewClicked must tell the four views apart
        // by their id.
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "field 'tvCashOut' and method 'onViewClicked'");
    target.tvCashOut = Utils.castView(view, R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
    tvCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    rlBankView = view;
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
    CashOutOneActivity target = this.target;
    // Guards against a double unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvAllMoney = null;
    target.tvAll = null;
    target.tvCashOut = null;
    target.imgBank = null;
    target.tvBankName = null;
    target.imgNext = null;
    target.rlBank = null;

    // Removing the listeners drops the anonymous classes that still point at the activity, so the
    // views no longer keep it alive.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCashOutView.setOnClickListener(null);
    tvCashOutView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
  }
}
