/*
 * Binds the profile activity's layout views into its fields by id and routes clicks on seven of
 * them to onViewClicked. The constructor must run after the activity's content view is set, and
 * unbind reverses it. Each clickable view is also kept in a field of its own so unbind can remove
 * its listener after the target's fields are cleared.
 */
package golf.com.guochen.guochengolf.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.AutofitHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private PersonalCenterActivity target;

  /**
   * Clickable views held only so unbind can detach their listeners; each pairs with one
   * setOnClickListener call in the constructor.
   */
  private View view2131689660;

  private View view2131689858;

  private View view2131689863;

  private View view2131689865;

  private View view2131689694;

  private View view2131690308;

  private View view2131690305;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message;
    // castView then checks the view's type against the field's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // The debounced listeners forward each accepted click to the single onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131689858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one step.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fansCount, "field 'tvFansCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    view2131689863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attentionCount, "field 'tvAttentionCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attentionCount, "field 'llAttentionCount' and method 'onViewClicked'");
    target.llAttentionCount = Utils.castView(view, R.id.ll_attentionCount, "field 'llAttentionCount'", LinearLayout.class);
    view2131689865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_attention, "field 'imgAttention' and method 'onViewClicked'");
    target.imgAttention = Utils.castView(view, R.id.img_attention, "field 'imgAttention'", ImageView.class);
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.recyTeam = Utils.findRequiredViewAsType(source, R.id.recy_team, "field 'recyTeam'", RecyclerView.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutofitHeightViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.llDefultNet = Utils.findRequiredViewAsType(source, R.id.ll_defult_net, "field 'llDefultNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view2131690308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDefultRefresh = Utils.findRequiredViewAsType(source, R.id.ll_defult_refresh, "field 'llDefultRefresh'", LinearLayout.class);
    target.llDefultError = Utils.findRequiredViewAsType(source, R.id.ll_defult_error, "field 'llDefultError'", LinearLayout.class);
    // This back button gets a click listener but no field, so only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.img_back_defult, "method 'onViewClicked'");
    view2131690305 = view;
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
    PersonalCenterActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; onViewClicked and other
    // methods that use them must not run after this.
    target.imgBack = null;
    target.imgShare = null;
    target.imgUser = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvIntro = null;
    target.tvChat = null;
    target.tvFansCount = null;
    target.llFans = null;
    target.tvAttentionCount = null;
    target.llAttentionCount = null;
    target.imgAttention = null;
    target.tvTeam = null;
    target.recyTeam = null;
    target.magicindicator = null;
    target.viewPager = null;
    target.scrollView = null;
    target.llDefultNet = null;
    target.tvRefresh = null;
    target.llDefultRefresh = null;
    target.llDefultError = null;

    // Removing the listeners also drops the anonymous listeners' references back to the target
    // activity.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689858.setOnClickListener(null);
    view2131689858 = null;
    view2131689863.setOnClickListener(null);
    view2131689863 = null;
    view2131689865.setOnClickListener(null);
    view2131689865 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131690308.setOnClickListener(null);
    view2131690308 = null;
    view2131690305.setOnClickListener(null);
    view2131690305 = null;
  }
}
