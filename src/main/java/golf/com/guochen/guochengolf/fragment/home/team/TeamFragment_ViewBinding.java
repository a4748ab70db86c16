/*
 * Wires TeamFragment's three view fields to the fragment layout and routes taps on the add button
 * to onViewClicked. The add view is kept in a field so that unbind can detach its listener as well
 * as clearing the fields and the target.
 */
package golf.com.guochen.guochengolf.fragment.home.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  private View view2131689712;

  @UiThread
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131689712 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap opens the create or login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.srlRecycler, "field 'srlRealnews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.recycler = null;
    target.srlRealnews = null;

    // Removing the listener drops the anonymous class that holds the fragment, and then the view
    // reference is cleared too.
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
  }
}
