/*
 * Connects HomeFragment's view fields to the views in its layout and wires the three tab labels to
 * onViewClicked, then undoes both in unbind. The constructor looks up each id in source, and
 * ButterKnife's lookup throws when a required view is missing or has another type. unbind clears
 * every field and listener and may run only once per binding.
 */
package golf.com.guochen.guochengolf.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how a second unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can still reach these views after the fragment's own fields have been set to
   * null.
   */
  private View tvFixeView;
  private View tvInviteView;
  private View tvTeamView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MZBannerView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'imgExpand'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", CustomViewPager.class);
    // The tab labels take two steps, a lookup and then a cast, so the same View can be stored for
    // unbind and also given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_fixeFile, "field 'tvFixe' and method 'onViewClicked'");
    target.tvFixe = Utils.castView(view, R.id.tv_fixeFile, "field 'tvFixe'", TextView.class);
    tvFixeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after one it has
    // passed on, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onViewClicked'");
    target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
    tvTeamView = view;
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
    HomeFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.imgSearch = null;
    target.tvLocation = null;
    target.llSearch = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.coordinatorlayout = null;
    target.tvSearch = null;
    target.imgExpand = null;
    target.rlSearch = null;
    target.flMain = null;
    target.tvFixe = null;
    target.tvInvite = null;
    target.tvTeam = null;

    // Listeners come off the stored views rather than target's fields, which are already null at
    // this point.
    tvFixeView.setOnClickListener(null);
    tvFixeView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvTeamView.setOnClickListener(null);
    tvTeamView = null;
  }
}
