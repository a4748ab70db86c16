/*
 * Connects CooprateActivity's annotated fields to the views of its layout and wires click
 * handling. The constructor looks up every id in source and assigns the typed view to the matching
 * field, throwing if a required view is missing or of the wrong type. img_back, rl_space and
 * tv_commit also get debouncing listeners that all call onViewClicked. view2131689660,
 * view2131689767 and view2131689702 keep those three views so unbind can detach the listeners.
 * unbind clears every field, after which a second call throws.
 */
package golf.com.guochen.guochengolf.activity.cooprate;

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
import golf.com.guochen.guochengolf.weight.MyEditText;

public class CooprateActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CooprateActivity target;

  /**
   * The img_back view, kept so unbind can remove its click listener.
   */
  private View view2131689660;

  /**
   * The rl_space view, kept so unbind can remove its click listener.
   */
  private View view2131689767;

  /**
   * The tv_commit view, kept so unbind can remove its click listener.
   */
  private View view2131689702;

  @UiThread
  public CooprateActivity_ViewBinding(CooprateActivity target) {
    // With no explicit source, views are searched in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooprateActivity_ViewBinding(final CooprateActivity target, View source) {
    this.target = target;

    View view;
    target.imgCooprete = Utils.findRequiredViewAsType(source, R.id.img_cooprete, "field 'imgCooprete'", ImageView.class);
    // Lookup and cast are separate steps so the same view can also be stored for the listener; the
    // description string appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_Tel, "field 'etTel'", EditText.class);
    target.rlTel = Utils.findRequiredViewAsType(source, R.id.rl_tel, "field 'rlTel'", RelativeLayout.class);
    target.tvSapceName = Utils.findRequiredViewAsType(source, R.id.tv_sapceName, "field 'tvSapceName'", TextView.class);
    target.etSpaceName = Utils.findRequiredViewAsType(source, R.id.et_spaceName, "field 'etSpaceName'", EditText.class);
    target.rlSpaceName = Utils.findRequiredViewAsType(source, R.id.rl_spaceName, "field 'rlSpaceName'", RelativeLayout.class);
    target.tvSapceAddres = Utils.findRequiredViewAsType(source, R.id.tv_sapceAddres, "field 'tvSapceAddres'", TextView.class);
    target.etAddres = Utils.findRequiredViewAsType(source, R.id.et_addres, "field 'etAddres'", MyEditText.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_space, "field 'rlSpace' and method 'onViewClicked'");
    target.rlSpace = Utils.castView(view, R.id.rl_space, "field 'rlSpace'", RelativeLayout.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CooprateActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCooprete = null;
    target.imgBack = null;
    target.rlTop = null;
    target.tvName = null;
    target.etName = null;
    target.rlName = null;
    target.tvTel = null;
    target.etTel = null;
    target.rlTel = null;
    target.tvSapceName = null;
    target.etSpaceName = null;
    target.rlSpaceName = null;
    target.tvSapceAddres = null;
    target.etAddres = null;
    target.imgNext = null;
    target.rlSpace = null;
    target.tvCommit = null;

    // Detaching the listeners releases their hold on the activity, since each anonymous listener
    // captures target.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
  }
}
