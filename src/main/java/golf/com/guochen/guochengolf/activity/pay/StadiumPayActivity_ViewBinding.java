/*
 * Connects the pay-screen layout to the fields of StadiumPayActivity and sends taps on eight
 * clickable views to that activity's single onViewClicked(View) handler. The two-argument
 * constructor finds every view under the given root, casts it, and stores it in the activity. For
 * each clickable view it also keeps the view in a field of its own and attaches a
 * DebouncingOnClickListener. unbind() reverses this: it nulls every activity field and removes the
 * eight listeners. It can run only once per binding.
 */
package golf.com.guochen.guochengolf.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.FlowLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() when
 * it is torn down; until then the binding keeps references to both the activity and its views.
 */
public class StadiumPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads it to detect a second call, and
   * clears it to mark the binding as released.
   */
  private StadiumPayActivity target;

  /**
   * Each of the eight *View fields (imgBack, rlDate, rlTime, rlWay, rlSelf, btReduce, btAdd,
   * tvPay) holds a clickable view only so unbind() can remove its listener later; non-clickable
   * views need no such field.
   */
  private View imgBackView;

  private View rlDateView;

  private View rlTimeView;

  private View rlWayView;

  private View rlSelfView;

  private View btReduceView;

  private View btAddView;

  private View tvPayView;

  /**
   * Convenience form for an activity whose content is already set: the window's decor view is the
   * root, so every id is searched in the whole window.
   */
  @UiThread
  public StadiumPayActivity_ViewBinding(StadiumPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so the layout under source must contain each of these ids with
   * a compatible view type, or construction fails partway through.
   */
  @UiThread
  public StadiumPayActivity_ViewBinding(final StadiumPayActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when R.id.img_back is missing,
    // naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that uses another widget type
    // for this id fails here rather than at first use.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The listener captures the final target parameter, not this.target, so taps still reach the
    // activity even after unbind() clears this.target; removing the listener in unbind() is what
    // stops them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // get no click handler.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgDate = Utils.findRequiredViewAsType(source, R.id.img_date, "field 'imgDate'", ImageView.class);
    // Date, time and way rows are whole RelativeLayouts made clickable, so a tap anywhere on the
    // row, not just on its text or icon, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.imgWay = Utils.findRequiredViewAsType(source, R.id.img_way, "field 'imgWay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_way, "field 'rlWay' and method 'onViewClicked'");
    target.rlWay = Utils.castView(view, R.id.rl_way, "field 'rlWay'", RelativeLayout.class);
    rlWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    // flowPrivilege is the project's own FlowLayout, so the view behind R.id.flow_privilege in the
    // layout must be that class for the cast to pass.
    target.flowPrivilege = Utils.findRequiredViewAsType(source, R.id.flow_privilege, "field 'flowPrivilege'", FlowLayout.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.recyType = Utils.findRequiredViewAsType(source, R.id.recy_type, "field 'recyType'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_Discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_DiscountMoney, "field 'tvDiscountMoney'", TextView.class);
    target.rlPackage = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'rlPackage'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.imgSelf = Utils.findRequiredViewAsType(source, R.id.img_self, "field 'imgSelf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_self, "field 'rlSelf' and method 'onViewClicked'");
    target.rlSelf = Utils.castView(view, R.id.rl_self, "field 'rlSelf'", RelativeLayout.class);
    rlSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reduce and add buttons share onViewClicked with every other clickable view, so that
    // method has to tell them apart by the view it receives, typically its id.
    view = Utils.findRequiredView(source, R.id.bt_reduce, "field 'btReduce' and method 'onViewClicked'");
    target.btReduce = Utils.castView(view, R.id.bt_reduce, "field 'btReduce'", Button.class);
    btReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field etNumber is bound from the id R.id.tv_number, and the view there must be an
    // EditText; renaming either side means updating this line.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelMoney = Utils.findRequiredViewAsType(source, R.id.tv_selfMoney, "field 'tvSelMoney'", TextView.class);
    // tvPay is a TextView used as a tap target, routed to onViewClicked like the rows and buttons.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and phone inputs are bound without listeners; the activity reads their text when it
    // needs them.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_Tel, "field 'etTel'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StadiumPayActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so a second call fails even if this one throws
    // partway through.
    this.target = null;

    // Nulling every bound field lets the activity stop holding view references once unbound;
    // touching any of them afterwards gives a NullPointerException.
    target.imgBack = null;
    target.tvName = null;
    target.tvDate = null;
    target.imgDate = null;
    target.rlDate = null;
    target.tvTime = null;
    target.imgTime = null;
    target.rlTime = null;
    target.tvWay = null;
    target.imgWay = null;
    target.rlWay = null;
    target.tvPackage = null;
    target.flowPrivilege = null;
    target.rlOne = null;
    target.recyType = null;
    target.tvMoney = null;
    target.tvDiscount = null;
    target.tvDiscountMoney = null;
    target.rlPackage = null;
    target.tvCount = null;
    target.imgSelf = null;
    target.rlSelf = null;
    target.btReduce = null;
    target.etNumber = null;
    target.btAdd = null;
    target.tvSelMoney = null;
    target.tvPay = null;
    target.etUserName = null;
    target.etTel = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener; the view field is then cleared as well.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlWayView.setOnClickListener(null);
    rlWayView = null;
    rlSelfView.setOnClickListener(null);
    rlSelfView = null;
    btReduceView.setOnClickListener(null);
    btReduceView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
