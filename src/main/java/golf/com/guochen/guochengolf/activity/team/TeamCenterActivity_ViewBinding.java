/*
 * Binds TeamCenterActivity's view fields to views found by id under a root view, and sends clicks
 * on seven of those views to the activity's single onViewClicked method. The constructor finds
 * every required view through Butter Knife's Utils, which throws if an id is absent or a view has
 * the wrong type. It keeps each clickable view in its own field so that unbind can later detach
 * that view's listener. The binding supports one unbind per instance, because a second call
 * throws.
 */
package golf.com.guochen.guochengolf.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomGridView;
import golf.com.guochen.guochengolf.weight.MyTeamCenterTabView;

public class TeamCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null also marks the
   * binding as already released.
   */
  private TeamCenterActivity target;

  /**
   * This field and the six View fields after it hold the clickable views uncast, so that unbind
   * can clear their listeners after the activity's own fields are nulled.
   */
  private View imgBackView;

  private View imgEditView;

  private View imgShareView;

  private View rlRecruitView;

  private View tvJionView;

  private View tvRefreshView;

  private View imgBackDefultView;

  @UiThread
  public TeamCenterActivity_ViewBinding(TeamCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamCenterActivity_ViewBinding(final TeamCenterActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call. The quoted text only names the field in the exception message
    // thrown when the view is missing or of another type.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ImageView.class);
    // Clickable views are found and cast in two steps so that the same View can be both stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Butter Knife's debouncing listener filters rapid repeated taps. Every listener here calls
    // the same onViewClicked with the tapped view, so the activity must tell the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'imgTeam'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyTeam = Utils.findRequiredViewAsType(source, R.id.recy_team, "field 'recyTeam'", RecyclerView.class);
    target.imgRecruit = Utils.findRequiredViewAsType(source, R.id.img_recruit, "field 'imgRecruit'", ImageView.class);
    // The recruit row is a RelativeLayout, and the whole row is the click target rather than the
    // recruit image bound just above it.
    view = Utils.findRequiredView(source, R.id.rl_recruit, "field 'rlRecruit' and method 'onViewClicked'");
    target.rlRecruit = Utils.castView(view, R.id.rl_recruit, "field 'rlRecruit'", RelativeLayout.class);
    rlRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", MyTeamCenterTabView.class);
    target.recySchedule = Utils.findRequiredViewAsType(source, R.id.recy_schedule, "field 'recySchedule'", RecyclerView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", NestedScrollView.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.rlNeed = Utils.findRequiredViewAsType(source, R.id.rl_need, "field 'rlNeed'", RelativeLayout.class);
    target.tvIntroTeam = Utils.findRequiredViewAsType(source, R.id.tv_introTeam, "field 'tvIntroTeam'", TextView.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'llOthers'", RelativeLayout.class);
    target.llMy = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    // The tv_jion text view is both stored in the activity and wired to onViewClicked, like the
    // other clickable fields.
    view = Utils.findRequiredView(source, R.id.tv_jion, "field 'tvJion' and method 'onViewClicked'");
    target.tvJion = Utils.castView(view, R.id.tv_jion, "field 'tvJion'", TextView.class);
    tvJionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlJion = Utils.findRequiredViewAsType(source, R.id.rl_jion, "field 'rlJion'", RelativeLayout.class);
    target.rlDefultTop = Utils.findRequiredViewAsType(source, R.id.rl_defult_top, "field 'rlDefultTop'", RelativeLayout.class);
    target.llDefultNet = Utils.findRequiredViewAsType(source, R.id.ll_defult_net, "field 'llDefultNet'", LinearLayout.class);
    // The refresh text lives in the default refresh layout, and a tap on it is passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDefultRefresh = Utils.findRequiredViewAsType(source, R.id.ll_defult_refresh, "field 'llDefultRefresh'", LinearLayout.class);
    target.llDefultError = Utils.findRequiredViewAsType(source, R.id.ll_defult_error, "field 'llDefultError'", LinearLayout.class);
    // The img_back_defult view is bound only for its click, so no activity field receives it and
    // unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.img_back_defult, "method 'onViewClicked'");
    imgBackDefultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation to release these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamCenterActivity target = this.target;
    // The null check is reliable only because target is cleared immediately after it, so a
    // repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity with no references into the view hierarchy after
    // unbinding.
    target.homeBanner = null;
    target.imgBack = null;
    target.imgEdit = null;
    target.imgShare = null;
    target.llSearch = null;
    target.toolbar = null;
    target.imgTeam = null;
    target.tvName = null;
    target.tvIntro = null;
    target.tvLocation = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyTeam = null;
    target.imgRecruit = null;
    target.rlRecruit = null;
    target.tabView = null;
    target.recySchedule = null;
    target.tvPhoto = null;
    target.gridView = null;
    target.flMain = null;
    target.coordinatorlayout = null;
    target.imgMore = null;
    target.tvTitle = null;
    target.tvNeed = null;
    target.rlNeed = null;
    target.tvIntroTeam = null;
    target.llOthers = null;
    target.llMy = null;
    target.tvJion = null;
    target.rlJion = null;
    target.rlDefultTop = null;
    target.llDefultNet = null;
    target.tvRefresh = null;
    target.llDefultRefresh = null;
    target.llDefultError = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // path back to it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    rlRecruitView.setOnClickListener(null);
    rlRecruitView = null;
    tvJionView.setOnClickListener(null);
    tvJionView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    imgBackDefultView.setOnClickListener(null);
    imgBackDefultView = null;
  }
}
