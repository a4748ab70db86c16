/*
 * Connects FixeFiledFragment's annotated fields to the views in its layout and disconnects them
 * again. The constructor looks up each view by id and stores it in the matching field, and unbind
 * later clears every field, so after unbinding the fragment no longer holds references to a
 * destroyed layout.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield;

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

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.marquee.MarqueeView;

public class FixeFiledFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings have already been cleared.
   */
  private FixeFiledFragment target;

  @UiThread
  public FixeFiledFragment_ViewBinding(FixeFiledFragment target, View source) {
    this.target = target;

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
    // The cast type here must match the view type declared in the layout for rl_timeSelect, or the
    // lookup fails.
    target.rlTimeSelect = Utils.findRequiredViewAsType(source, R.id.rl_timeSelect, "field 'rlTimeSelect'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixeFiledFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call is rejected even though the fields
    // are nulled afterwards.
    this.target = null;

    // Every field bound in the constructor is set back to null, so accessing any of them after
    // unbind fails with a NullPointerException instead of touching an old view.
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
  }
}
