/*
 * Binds the fragment's view fields to the views found in an inflated layout and releases them
 * again. The constructor looks up each view by resource id in the given source view and assigns
 * it, cast to the stated type, to a field on the target fragment. unbind() nulls the same fields
 * and may run only once per binding.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.marquee.MarqueeView;

public class FixeFileAddFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); it being null is how a repeated unbind is detected.
   */
  private FixeFileAddFragment target;

  @UiThread
  public FixeFileAddFragment_ViewBinding(FixeFileAddFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted field description is used in that error, so layout and field
    // types must match.
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_selectAddress, "field 'tvSelectAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.imgPrefrence = Utils.findRequiredViewAsType(source, R.id.img_prefrence, "field 'imgPrefrence'", ImageView.class);
    target.rlPrefrence = Utils.findRequiredViewAsType(source, R.id.rl_prefrence, "field 'rlPrefrence'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    // Unlike the other rl-prefixed fields, this id is looked up and cast as a LinearLayout, so the
    // layout element and the field must both accept LinearLayout.
    target.rlTimeSelect = Utils.findRequiredViewAsType(source, R.id.rl_timeSelect, "field 'rlTimeSelect'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.recySimilar = Utils.findRequiredViewAsType(source, R.id.recy_similar, "field 'recySimilar'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The field name and the resource id differ here: srlRealnews is bound to R.id.srlRecycler.
    target.srlRealnews = Utils.findRequiredViewAsType(source, R.id.srlRecycler, "field 'srlRealnews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixeFileAddFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step failed, a repeat call
    // would still be rejected.
    this.target = null;

    // After this point every bound field on the fragment is null, so fragment code must not touch
    // these views once unbind() has run.
    target.imgLocation = null;
    target.llLocation = null;
    target.rlLocation = null;
    target.tvSelectAddress = null;
    target.tvDate = null;
    target.tvTime = null;
    target.rlTime = null;
    target.rlCenter = null;
    target.imgPrefrence = null;
    target.rlPrefrence = null;
    target.recyclerview = null;
    target.marqueeView = null;
    target.llNotification = null;
    target.rlTimeSelect = null;
    target.llDate = null;
    target.tvMonth = null;
    target.tvWeek = null;
    target.recySimilar = null;
    target.tvLocation = null;
    target.srlRealnews = null;
  }
}
