/*
 * Wires SearchFixeFileActivity's annotated fields to views in its layout and sends clicks on the
 * cancel, delete and clear views to onViewClicked. The constructor looks up each view and fails if
 * a required one is missing or of the wrong type. It keeps the three clickable views in fields so
 * that unbind can detach their listeners. unbind may run only once; it nulls every field and
 * listener reference.
 */
package golf.com.guochen.guochengolf.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.FlowLayout;

public class SearchFixeFileActivity_ViewBinding implements Unbinder {
  private SearchFixeFileActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131689667;

  private View view2131689674;

  private View view2131689670;

  @UiThread
  public SearchFixeFileActivity_ViewBinding(SearchFixeFileActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFixeFileActivity_ViewBinding(SearchFixeFileActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    View view;
    // The view is first looked up untyped so the same reference can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131689667 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lldefult = Utils.findRequiredViewAsType(source, R.id.ll_defult, "field 'lldefult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFixeFileActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.llSearch = null;
    target.tvCancel = null;
    target.rlTitle = null;
    target.imgDelete = null;
    target.rlHistory = null;
    target.flowLayout = null;
    target.recyclerview = null;
    target.imgCancel = null;
    target.lldefult = null;

    // Listeners are detached so these views no longer call back into the activity.
    view2131689667.setOnClickListener(null);
    view2131689667 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
  }
}
