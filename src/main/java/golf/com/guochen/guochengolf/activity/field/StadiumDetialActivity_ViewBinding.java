/*
 * Binds StadiumDetialActivity's 51 view fields by id and wires seven of them to its click handler.
 * The constructor looks up each view in the source view and casts it to the field's type. For
 * img_call, img_back_defult, img_collect, tv_buy, img_back, tv_refresh and tv_describe it also
 * keeps the view in a field and sets a debouncing listener that forwards the click to
 * target.onViewClicked. unbind nulls all 51 activity fields, then removes the seven listeners and
 * drops the kept views. It throws if it is called twice.
 */
package golf.com.guochen.guochengolf.activity.field;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.FlowLayout;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class StadiumDetialActivity_ViewBinding implements Unbinder {
  private StadiumDetialActivity target;

  /**
   * Holds the img_back view, kept only so unbind can remove its listener; the six fields below do
   * the same for their own clickable views.
   */
  private View view2131296413;

  /**
   * Holds img_collect, the view assigned to imgCollct.
   */
  private View view2131296453;

  /**
   * Holds img_call.
   */
  private View view2131296561;

  /**
   * Holds tv_buy.
   */
  private View view2131296585;

  /**
   * Holds img_back_defult.
   */
  private View view2131296458;

  /**
   * Holds tv_refresh.
   */
  private View view2131296461;

  /**
   * Holds tv_describe.
   */
  private View view2131296588;

  @UiThread
  public StadiumDetialActivity_ViewBinding(StadiumDetialActivity target) {
    // This form searches the whole window's decor view, so every id must be reachable from the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StadiumDetialActivity_ViewBinding(final StadiumDetialActivity target, View source) {
    this.target = target;

    View view;
    // img_share is bound without a listener, unlike img_call below, so it keeps no view field and
    // unbind only nulls imgShare.
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    // findRequiredView throws if img_call is missing; the message names both the field and
    // onViewClicked, so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.img_call, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.img_call, "field 'imgCall'", ImageView.class);
    view2131296561 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvRatinNumber = Utils.findRequiredViewAsType(source, R.id.tv_ratinNumber, "field 'tvRatinNumber'", TextView.class);
    // flow_layout here and flow_privilege below are both FlowLayout from the weight package; a
    // view of any other class under these ids makes the cast throw.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.tvLocationTwo = Utils.findRequiredViewAsType(source, R.id.tv_locationTwo, "field 'tvLocationTwo'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // img_back_defult and img_back are two separate back buttons, and both route to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back_defult, "field 'imgBackDefult' and method 'onViewClicked'");
    target.imgBackDefult = Utils.castView(view, R.id.img_back_defult, "field 'imgBackDefult'", ImageView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nameTitle, "field 'tvNameTitle'", TextView.class);
    // The id is img_collect but the field is imgCollct; the field name follows the activity's
    // declaration, not the id.
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'imgCollct' and method 'onViewClicked'");
    target.imgCollct = Utils.castView(view, R.id.img_collect, "field 'imgCollct'", ImageView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // home_banner is cast to MZBannerView, so the layout must hold that library's view under this
    // id.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MZBannerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.flowPrivilege = Utils.findRequiredViewAsType(source, R.id.flow_privilege, "field 'flowPrivilege'", FlowLayout.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_DiscountMoney, "field 'tvDiscountMoney'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_Discount, "field 'tvDiscount'", TextView.class);
    target.recyType = Utils.findRequiredViewAsType(source, R.id.recy_type, "field 'recyType'", RecyclerView.class);
    target.rlPackage = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'rlPackage'", RelativeLayout.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    // view_pachge is bound as a plain View without a type check or cast.
    target.viewPachage = Utils.findRequiredView(source, R.id.view_pachge, "field 'viewPachage'");
    target.recyEvalucation = Utils.findRequiredViewAsType(source, R.id.recy_evalucation, "field 'recyEvalucation'", RecyclerView.class);
    target.recyMore = Utils.findRequiredViewAsType(source, R.id.recy_more, "field 'recyMore'", RecyclerView.class);
    // ll_search is cast to RelativeLayout, not LinearLayout; the cast follows the field's type,
    // not the id's prefix.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvMarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_markTitle, "field 'tvMarkTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    // Each of the four score rows pairs a TextView with a ZzHorizontalProgressBar: field, coach,
    // service and facilities.
    target.pbField = Utils.findRequiredViewAsType(source, R.id.pb_field, "field 'pbField'", ZzHorizontalProgressBar.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.pbCoach = Utils.findRequiredViewAsType(source, R.id.pb_coach, "field 'pbCoach'", ZzHorizontalProgressBar.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.pbService = Utils.findRequiredViewAsType(source, R.id.pb_service, "field 'pbService'", ZzHorizontalProgressBar.class);
    target.tvFacilities = Utils.findRequiredViewAsType(source, R.id.tv_facilities, "field 'tvFacilities'", TextView.class);
    target.pbFacilities = Utils.findRequiredViewAsType(source, R.id.pb_facilities, "field 'pbFacilities'", ZzHorizontalProgressBar.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", BottomNavigationView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_buy is a clickable TextView. All seven listeners call the same onViewClicked, and the
    // clicked view passed through as p0 is the only thing that tells it which one was pressed.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_refresh gets a listener, but the three ll_defult_* layouts bound after it do not.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three LinearLayouts are assigned as fields only and get no listener.
    target.llDefultRefresh = Utils.findRequiredViewAsType(source, R.id.ll_defult_refresh, "field 'llDefultRefresh'", LinearLayout.class);
    target.llDefultNet = Utils.findRequiredViewAsType(source, R.id.ll_defult_net, "field 'llDefultNet'", LinearLayout.class);
    target.llDefultError = Utils.findRequiredViewAsType(source, R.id.ll_defult_error, "field 'llDefultError'", LinearLayout.class);
    target.tvNewMoney = Utils.findRequiredViewAsType(source, R.id.tv_newMoney, "field 'tvNewMoney'", TextView.class);
    // tv_describe is the seventh and last clickable view.
    view = Utils.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe' and method 'onViewClicked'");
    target.tvDescribe = Utils.castView(view, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrueMoney = Utils.findRequiredViewAsType(source, R.id.tv_trueMoney, "field 'tvTrueMoney'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_View, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared before the activity's fields are nulled
    // through it.
    StadiumDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity keeps no view
    // references after unbinding.
    target.imgShare = null;
    target.imgCall = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvRatinNumber = null;
    target.flowLayout = null;
    target.tvLocationTwo = null;
    target.rlOne = null;
    target.tvLocation = null;
    target.toolbar = null;
    target.imgBackDefult = null;
    target.tvNameTitle = null;
    target.imgCollct = null;
    target.collapsingToolbar = null;
    target.homeBanner = null;
    target.appbar = null;
    target.flowPrivilege = null;
    target.tvDiscountMoney = null;
    target.tvDiscount = null;
    target.recyType = null;
    target.rlPackage = null;
    target.tvPackage = null;
    target.viewPachage = null;
    target.recyEvalucation = null;
    target.recyMore = null;
    target.llSearch = null;
    target.tvMark = null;
    target.tvMarkTitle = null;
    target.tvTime = null;
    target.tvField = null;
    target.pbField = null;
    target.tvCoach = null;
    target.pbCoach = null;
    target.tvService = null;
    target.pbService = null;
    target.tvFacilities = null;
    target.pbFacilities = null;
    target.coordinatorlayout = null;
    target.scrollView = null;
    target.bottom = null;
    target.tvMoney = null;
    target.tvBuy = null;
    target.imgBack = null;
    target.tvRefresh = null;
    target.llDefultRefresh = null;
    target.llDefultNet = null;
    target.llDefultError = null;
    target.tvNewMoney = null;
    target.tvDescribe = null;
    target.tvTrueMoney = null;
    target.rlView = null;

    // Takes the listener off each of the seven kept views before dropping it, so no view still
    // holds a listener that captures the activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
