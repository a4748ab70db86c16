/*
 * Connects TeamRequireActivity to its layout: it finds the back arrow, top bar, text box and
 * commit button by id, and sends clicks on the back arrow and the commit button to onViewClicked.
 * The one-argument constructor uses the window's decor view as the root for these lookups. unbind
 * undoes every step, clearing the fields and removing both click listeners.
 */
package golf.com.guochen.guochengolf.activity.team.require;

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

public class TeamRequireActivity_ViewBinding implements Unbinder {
  private TeamRequireActivity target;

  /**
   * Holds the back-arrow view so unbind can remove the listener set on it.
   */
  private View view2131689660;

  /**
   * Holds the commit-button view for the same reason.
   */
  private View view2131689702;

  @UiThread
  public TeamRequireActivity_ViewBinding(TeamRequireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamRequireActivity_ViewBinding(final TeamRequireActivity target, View source) {
    this.target = target;

    // The local view is reused for both clickable views: each is found, cast into its field, kept
    // for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // DebouncingOnClickListener turns a rapid double tap into a single onViewClicked call, so
    // commit is not sent twice by accident.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.etRequire = Utils.findRequiredViewAsType(source, R.id.et_require, "field 'etRequire'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689702 = view;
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
    TeamRequireActivity target = this.target;
    // Unbind may run only once; after the first call target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlTop = null;
    target.etRequire = null;
    target.tvCommit = null;

    // The listeners are removed because each anonymous listener holds the activity, and the views
    // would otherwise keep that reference.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
  }
}
