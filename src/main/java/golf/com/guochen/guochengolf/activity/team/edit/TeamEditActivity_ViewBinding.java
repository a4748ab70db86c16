/*
 * Looks up the team-edit screen's views inside a given root view, stores them in the activity's
 * fields, and wires eleven clickable views to one shared handler, target.onViewClicked. The
 * constructor does every lookup at once and throws on the first view that is missing or of the
 * wrong type, so the layout must already be in place. unbind reverses this: it drops the activity
 * reference, nulls each field it set and removes each click listener it installed. It may be
 * called only once per binding.
 */
package golf.com.guochen.guochengolf.activity.team.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.MyEditText;

public class TeamEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it becomes null in unbind, which is how a second unbind
   * is detected.
   */
  private TeamEditActivity target;

  /**
   * References to each view that was given a click listener, kept so unbind can remove those
   * listeners; rl_name is held here even though the activity has no field for it.
   */
  private View imgBackView;
  private View tvSetView;
  private View tvMemberMoreView;
  private View rlImgView;
  private View rlLocationView;
  private View rlIntroView;
  private View rlSloganView;
  private View tvCleanView;
  private View tvDissolvView;
  private View imgSwitchView;
  private View rlNameView;

  @UiThread
  public TeamEditActivity_ViewBinding(TeamEditActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamEditActivity_ViewBinding(final TeamEditActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View and then cast to the field's type, so one
    // lookup serves both the field and the listener; the quoted text only appears in the exception
    // message if the id is absent or the cast fails.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the views apart
    // by id; the debouncing wrapper drops further clicks on any debounced view until the main
    // thread re-enables clicks, so a fast double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_memberMore, "field 'tvMemberMore' and method 'onViewClicked'");
    target.tvMemberMore = Utils.castView(view, R.id.tv_memberMore, "field 'tvMemberMore'", TextView.class);
    tvMemberMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'imgTeam'", CircleImageView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTeamname = Utils.findRequiredViewAsType(source, R.id.tv_teamname, "field 'tvTeamname'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyEditText.class);
    target.imgNextname = Utils.findRequiredViewAsType(source, R.id.img_nextname, "field 'imgNextname'", ImageView.class);
    // tvLocation, tvIntro and tvSlogan are cast to MyEditText despite their prefix, so the
    // matching activity fields must be declared as MyEditText or a supertype of it.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", MyEditText.class);
    target.imgNextLocation = Utils.findRequiredViewAsType(source, R.id.img_nextLocation, "field 'imgNextLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIntroName = Utils.findRequiredViewAsType(source, R.id.tv_introName, "field 'tvIntroName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", MyEditText.class);
    target.imgNextintro = Utils.findRequiredViewAsType(source, R.id.img_nextintro, "field 'imgNextintro'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro, "field 'rlIntro' and method 'onViewClicked'");
    target.rlIntro = Utils.castView(view, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    rlIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSloganName = Utils.findRequiredViewAsType(source, R.id.tv_sloganName, "field 'tvSloganName'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", MyEditText.class);
    target.imgNextSlogan = Utils.findRequiredViewAsType(source, R.id.img_nextSlogan, "field 'imgNextSlogan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_slogan, "field 'rlSlogan' and method 'onViewClicked'");
    target.rlSlogan = Utils.castView(view, R.id.rl_slogan, "field 'rlSlogan'", RelativeLayout.class);
    rlSloganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissolv, "field 'tvDissolv' and method 'onViewClicked'");
    target.tvDissolv = Utils.castView(view, R.id.tv_dissolv, "field 'tvDissolv'", TextView.class);
    tvDissolvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id img_recruit is stored in the field imgSwitch; renaming either side must keep
    // this pairing, and unbind clears it as imgSwitch.
    view = Utils.findRequiredView(source, R.id.img_recruit, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_recruit, "field 'imgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_name is bound only for its click, with no activity field set, so it shows up in unbind's
    // listener cleanup but not in the list of nulled fields.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamEditActivity target = this.target;
    // A binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as cleared even if a later step in
    // this method fails.
    this.target = null;

    // Nulling these fields means the activity no longer refers to the old views through them once
    // unbinding is done.
    target.imgBack = null;
    target.tvSet = null;
    target.rlTop = null;
    target.recyclerView = null;
    target.tvMemberMore = null;
    target.imgTeam = null;
    target.imgNext = null;
    target.rlImg = null;
    target.tvTeamname = null;
    target.etName = null;
    target.imgNextname = null;
    target.tvLocation = null;
    target.imgNextLocation = null;
    target.rlLocation = null;
    target.tvIntroName = null;
    target.tvIntro = null;
    target.imgNextintro = null;
    target.rlIntro = null;
    target.tvSloganName = null;
    target.tvSlogan = null;
    target.imgNextSlogan = null;
    target.rlSlogan = null;
    target.tvClean = null;
    target.tvDissolv = null;
    target.imgSwitch = null;

    // Listeners are removed through the stored views rather than the activity's fields, which were
    // just nulled and never held rl_name.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvMemberMoreView.setOnClickListener(null);
    tvMemberMoreView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlIntroView.setOnClickListener(null);
    rlIntroView = null;
    rlSloganView.setOnClickListener(null);
    rlSloganView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvDissolvView.setOnClickListener(null);
    tvDissolvView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
  }
}
