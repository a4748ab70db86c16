/*
 * Wires PersonalFragment's views and clicks. The constructor looks up each required view in source
 * and stores 30 of them in the fragment's fields. It gives 18 views a debounced listener that
 * calls target.onViewClicked with the clicked view, and keeps each of those 18 in a private field
 * here. unbind clears the fragment fields, then removes each listener through its kept view, and
 * it may run only once.
 */
package golf.com.guochen.guochengolf.fragment.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private PersonalFragment target;

  /**
   * Each view with a click listener is kept in its own field, so unbind can remove the listener
   * even from views the fragment has no field for. This one holds img_set.
   */
  private View view2131296443;

  /**
   * Holds ll_attentionCount.
   */
  private View view2131296449;

  /**
   * Holds ll_team.
   */
  private View view2131296465;

  /**
   * Holds ll_personal.
   */
  private View view2131296445;

  /**
   * Holds ll_fansCount.
   */
  private View view2131296452;

  /**
   * Holds ll_dynamic.
   */
  private View view2131296455;

  /**
   * Holds ll_order.
   */
  private View view2131296462;

  /**
   * Holds ll_feedback.
   */
  private View view2131296475;

  /**
   * Holds ll_cooprate.
   */
  private View view2131296474;

  /**
   * Holds ll_pay.
   */
  private View view2131296463;

  /**
   * Holds ll_collection.
   */
  private View view2131296469;

  /**
   * Holds ll_shedule.
   */
  private View view2131296470;

  /**
   * Holds ll_balance.
   */
  private View view2131296467;

  /**
   * Holds ll_card.
   */
  private View view2131296472;

  /**
   * Holds rl_invite.
   */
  private View view2131296477;

  /**
   * Holds ll_browse.
   */
  private View view2131296471;

  /**
   * Holds ll_vip.
   */
  private View view2131296473;

  /**
   * Holds tv_login.
   */
  private View view2131296460;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    // Stored first, so unbind can later reach the fragment.
    this.target = target;

    // Reused for each clickable view in turn; its value is copied to a kept field before the next
    // lookup.
    View view;
    // Each required lookup throws if source has no view with that id or the view isn't the named
    // type; the quoted text is used in that error.
    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.img_invite, "field 'imgInvite'", ImageView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    // A view that is both a field and clickable is found once as a plain View, then cast for the
    // field, so the field and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onViewClicked'");
    target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    // Kept before the listener is set, because unbind removes the listener through this field.
    view2131296443 = view;
    // The debounced listener drops a click that follows another too closely, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 18 listeners call this one method with the clicked view, so onViewClicked has to
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attentionCount, "field 'tvAttentionCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fansCount, "field 'tvFansCount'", TextView.class);
    target.tvDynamicCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamicCount, "field 'tvDynamicCount'", TextView.class);
    // Tapping anywhere in the attention-count row, not just on its number, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_attentionCount, "field 'llAttentionCount' and method 'onViewClicked'");
    target.llAttentionCount = Utils.castView(view, R.id.ll_attentionCount, "field 'llAttentionCount'", LinearLayout.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_payCount, "field 'tvPayCount'", TextView.class);
    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_teamCount, "field 'tvTeamCount'", TextView.class);
    target.tvEvelucationCount = Utils.findRequiredViewAsType(source, R.id.tv_evelucationCount, "field 'tvEvelucationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic' and method 'onViewClicked'");
    target.llDynamic = Utils.castView(view, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fansCount, "field 'llFansCount' and method 'onViewClicked'");
    target.llFansCount = Utils.castView(view, R.id.ll_fansCount, "field 'llFansCount'", LinearLayout.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 and view2 are bound as plain View, so no type check applies to them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // imgSetno is only bound; unlike imgSet, it gets no listener here.
    target.imgSetno = Utils.findRequiredViewAsType(source, R.id.img_setno, "field 'imgSetno'", ImageView.class);
    target.llUnLogin = Utils.findRequiredViewAsType(source, R.id.ll_unLogin, "field 'llUnLogin'", LinearLayout.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.rlSet = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    target.rlSetno = Utils.findRequiredViewAsType(source, R.id.rl_setno, "field 'rlSetno'", RelativeLayout.class);
    // llInvite is bound without a listener; rl_invite, bound below, has a listener but no field.
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views have a click method but no field in the fragment, so only the kept
    // field here refers to them.
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onViewClicked'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cooprate, "method 'onViewClicked'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shedule, "method 'onViewClicked'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClicked'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_browse, "method 'onViewClicked'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    view2131296473 = view;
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
    PersonalFragment target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Drops the fragment's references to its views; after unbind, all 30 fields are null and must
    // not be used.
    target.imgInvite = null;
    target.imgNew = null;
    target.imgSet = null;
    target.imgUser = null;
    target.tvName = null;
    target.tvAttentionCount = null;
    target.tvFansCount = null;
    target.tvDynamicCount = null;
    target.llAttentionCount = null;
    target.tvIntro = null;
    target.tvPayCount = null;
    target.tvTeamCount = null;
    target.tvEvelucationCount = null;
    target.llDynamic = null;
    target.llTeam = null;
    target.llFansCount = null;
    target.llOrder = null;
    target.view1 = null;
    target.llCenter = null;
    target.llBalance = null;
    target.llCount = null;
    target.view2 = null;
    target.llTop = null;
    target.imgSetno = null;
    target.llUnLogin = null;
    target.rlLogin = null;
    target.rlSet = null;
    target.rlSetno = null;
    target.llInvite = null;
    target.tvLogin = null;

    // Each listener is removed before its kept view is dropped. The listener holds target, so
    // clearing it means a view that lives on no longer refers to the fragment.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
