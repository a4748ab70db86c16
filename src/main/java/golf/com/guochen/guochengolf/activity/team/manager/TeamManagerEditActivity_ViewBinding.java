/*
 * Binds the manager editor's views. The constructor looks up each required view by id under a root
 * view, stores it in the activity's field, and attaches debouncing click listeners to the back and
 * finish views, both forwarding to onViewClicked. The clickable views are kept so that unbind can
 * remove their listeners after clearing the activity's fields. A second unbind call throws.
 */
package golf.com.guochen.guochengolf.activity.team.manager;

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

import golf.com.guochen.guochengolf.R;

public class TeamManagerEditActivity_ViewBinding implements Unbinder {
  private TeamManagerEditActivity target;

  private View view2131689660;

  private View view2131689738;

  @UiThread
  public TeamManagerEditActivity_ViewBinding(TeamManagerEditActivity target) {
    // With no root given, the lookup searches the window's decor view, so the activity's content
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerEditActivity_ViewBinding(final TeamManagerEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the quoted text says which field and method
    // needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The list view gets no click binding here; the activity sets its layout manager, adapter and
    // item clicks itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManagerEditActivity target = this.target;
    // Clearing target right after this check makes any repeat call fail instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvFinish = null;
    target.rlTop = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity held through the views.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
  }
}
