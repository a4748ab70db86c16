/*
 * Binds TeamNameEditActivity's title bar and name field, and sends clicks on the back button and
 * the tv_delete view to onViewClicked, which the activity switches on by view id. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears the
 * activity's five fields, and a second call throws.
 */
package golf.com.guochen.guochengolf.activity.team.edit.name;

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

public class TeamNameEditActivity_ViewBinding implements Unbinder {
  private TeamNameEditActivity target;

  /**
   * These two fields hold the back button and the tv_delete view, which are the only views with
   * listeners to remove.
   */
  private View view2131296413;

  private View view2131296667;

  @UiThread
  public TeamNameEditActivity_ViewBinding(TeamNameEditActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNameEditActivity_ViewBinding(final TeamNameEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296413 = view;
    // Debounced, so a fast double tap on tv_delete returns the result once instead of finishing
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, rlTop and etName are bound without listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNameEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.rlTop = null;
    target.etName = null;

    // The listeners capture the activity, so they are removed before the views are forgotten.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
  }
}
