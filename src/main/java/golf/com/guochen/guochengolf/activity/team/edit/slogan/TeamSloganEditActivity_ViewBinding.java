/*
 * Binds the slogan editor's views. The constructor looks up each required view by id under a root
 * view, stores it in the activity's field, and gives the back and delete views debouncing click
 * listeners that both forward to onViewClicked. The two clickable views are kept so that unbind
 * can detach their listeners. unbind then clears the activity's fields and may run only once.
 */
package golf.com.guochen.guochengolf.activity.team.edit.slogan;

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

public class TeamSloganEditActivity_ViewBinding implements Unbinder {
  private TeamSloganEditActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the field below serves the same
   * purpose for tv_delete.
   */
  private View view2131689660;

  private View view2131689958;

  @UiThread
  public TeamSloganEditActivity_ViewBinding(TeamSloganEditActivity target) {
    // Without an explicit root, lookups search the whole window, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSloganEditActivity_ViewBinding(final TeamSloganEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131689958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSloganEditActivity target = this.target;
    // target is cleared next, so a second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvDelete = null;
    target.rlTop = null;
    target.etIntro = null;

    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689958.setOnClickListener(null);
    view2131689958 = null;
  }
}
