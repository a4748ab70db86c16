/*
 * Connects OrderFixDetailActivity to its layout. The constructor looks up each view by id in a
 * source view, casts it into the matching activity field, and attaches click listeners that
 * forward to onViewClicked. unbind reverses this: it nulls every field it set and removes every
 * listener, and it may run only once per binding. The clickable views are also held in private
 * fields here, so unbind can still reach them after the activity's fields are cleared.
 */
package golf.com.guochen.guochengolf.activity.oder.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.FlowLayout;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class OrderFixDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private OrderFixDetailActivity target;

  /**
   * Each clickable view is kept so its listener can be removed in unbind; rlFieldView has no
   * matching activity field.
   */
  private View imgBackView;
  private View rlCancelView;
  private View rlMoneyView;
  private View rlTimeView;
  private View tvCancelView;
  private View rlFieldView;

  @UiThread
  public OrderFixDetailActivity_ViewBinding(OrderFixDetailActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the content layout
    // must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFixDetailActivity_ViewBinding(final OrderFixDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source, and the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view's type and fails with the same description if it is not an
    // ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.imgField = Utils.findRequiredViewAsType(source, R.id.img_field, "field 'imgField'", RoundImageView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.flowPrivilege = Utils.findRequiredViewAsType(source, R.id.flow_privilege, "field 'flowPrivilege'", FlowLayout.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.recyType = Utils.findRequiredViewAsType(source, R.id.recy_type, "field 'recyType'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_Discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_DiscountMoney, "field 'tvDiscountMoney'", TextView.class);
    target.rlPackage = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'rlPackage'", RelativeLayout.class);
    target.recyMore = Utils.findRequiredViewAsType(source, R.id.recy_more, "field 'recyMore'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // rlCancel, rlMoney and rlTime get the same forwarding listener as imgBack; onViewClicked
    // decides what, if anything, each tap does.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    // rl_field has only a click handler, so it is looked up without a cast and never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_field, "method 'onViewClicked'");
    rlFieldView = view;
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
    OrderFixDetailActivity target = this.target;
    // target is copied to a local and the field is cleared before any clean-up, so a second unbind
    // throws instead of running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // lives on; any code that touches them after unbind gets a NullPointerException.
    target.imgBack = null;
    target.rlTop = null;
    target.imgStatus = null;
    target.llStatus = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCount = null;
    target.imgField = null;
    target.tvPackage = null;
    target.flowPrivilege = null;
    target.rlOne = null;
    target.recyType = null;
    target.tvMoney = null;
    target.tvDiscount = null;
    target.tvDiscountMoney = null;
    target.rlPackage = null;
    target.recyMore = null;
    target.tvLocation = null;
    target.rlCancel = null;
    target.tvPhone = null;
    target.rlMoney = null;
    target.rlTime = null;
    target.tvCancel = null;
    target.llImg = null;

    // Listeners are removed too, because each one captures the activity as target and would
    // otherwise keep it reachable from the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rlFieldView.setOnClickListener(null);
    rlFieldView = null;
  }
}
