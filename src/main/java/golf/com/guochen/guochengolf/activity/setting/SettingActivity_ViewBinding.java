/*
 * Connects SettingActivity to its layout: it finds seven views, stores each in the matching field,
 * and makes every one call onViewClicked through a debouncing click listener. Each view is also
 * kept in a private field of its own so unbind can detach its listener. unbind nulls the
 * activity's fields, removes the listeners and forgets the views, and throws if it is called a
 * second time.
 */
package golf.com.guochen.guochengolf.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here means the binding is already
   * cleared.
   */
  private SettingActivity target;

  /**
   * The back view. It and each of the six view fields after it are kept only for unbind.
   */
  private View view2131296413;

  private View view2131296621;

  private View view2131296622;

  private View view2131296623;

  private View view2131296624;

  private View view2131296625;

  private View view2131296626;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each of the seven lookups, and each result is stored in its own field before the
    // next lookup.
    View view;
    // The message names both the field and the method and is used if the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296413 = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The profile row is wired the same way; all seven views go to onViewClicked, which switches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.rl_userMessage, "field 'rlUserMessage' and method 'onViewClicked'");
    target.rlUserMessage = Utils.castView(view, R.id.rl_userMessage, "field 'rlUserMessage'", RelativeLayout.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_general, "field 'rlGeneral' and method 'onViewClicked'");
    target.rlGeneral = Utils.castView(view, R.id.rl_general, "field 'rlGeneral'", RelativeLayout.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_secret, "field 'rlSecret' and method 'onViewClicked'");
    target.rlSecret = Utils.castView(view, R.id.rl_secret, "field 'rlSecret'", RelativeLayout.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout view gets the same listener, and its debouncing is separate from the enabled flag
    // SettingActivity sets during a request.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131296626 = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlUserMessage = null;
    target.rlPassword = null;
    target.rlGeneral = null;
    target.rlSecret = null;
    target.rlFeedback = null;
    target.tvLogout = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
  }
}
