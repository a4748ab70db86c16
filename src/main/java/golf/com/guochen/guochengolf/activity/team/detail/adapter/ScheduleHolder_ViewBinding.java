/*
 * Fills ScheduleHolder's six row views from the inflated item view. It sets no listeners, because
 * the holder installs its own edit and delete handlers on each bind. unbind nulls all six fields
 * and clears its own target, so a second call throws.
 */
package golf.com.guochen.guochengolf.activity.team.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class ScheduleHolder_ViewBinding implements Unbinder {
  private ScheduleHolder target;

  @UiThread
  public ScheduleHolder_ViewBinding(ScheduleHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStatus = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
