/*
 * Binds the five annotated views of OderFragment by id from the inflated layout and clears them
 * again on unbind. findRequiredViewAsType fails with an exception when a view is missing or has
 * another type, and the quoted field name appears in that error.
 */
package golf.com.guochen.guochengolf.activity.oder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;

public class OderFragment_ViewBinding implements Unbinder {
  private OderFragment target;

  @UiThread
  public OderFragment_ViewBinding(OderFragment target, View source) {
    // The target is kept so that unbind can null the same fragment's fields later.
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlRealnews'", SmartRefreshLayout.class);
    target.lldefult = Utils.findRequiredViewAsType(source, R.id.ll_defult, "field 'lldefult'", LinearLayout.class);
    target.imgDefult = Utils.findRequiredViewAsType(source, R.id.img_defult, "field 'imgDefult'", ImageView.class);
    target.tvDefult = Utils.findRequiredViewAsType(source, R.id.tv_defult, "field 'tvDefult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OderFragment target = this.target;
    // Unbinding is allowed only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which is why OderFragment checks
    // srlRealnews before finishing a refresh.
    target.recyclerview = null;
    target.srlRealnews = null;
    target.lldefult = null;
    target.imgDefult = null;
    target.tvDefult = null;
  }
}
