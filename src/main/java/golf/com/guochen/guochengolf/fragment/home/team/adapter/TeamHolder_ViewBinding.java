/*
 * Links TeamHolder's four view fields to views inside an item view and releases them later. The
 * constructor fills the fields from source, and unbind sets them to null and may run only once.
 */
package golf.com.guochen.guochengolf.fragment.home.team.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class TeamHolder_ViewBinding implements Unbinder {
  private TeamHolder target;

  @UiThread
  public TeamHolder_ViewBinding(TeamHolder target, View source) {
    this.target = target;

    // Each lookup fails, quoting the field name, if source has no view with that id or the view
    // has another type. So the item layout must contain all four ids.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.imgRecruit = Utils.findRequiredViewAsType(source, R.id.img_recruit, "field 'imgRecruit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamHolder target = this.target;
    // target is read and cleared before the fields are nulled, so a second unbind throws instead
    // of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.tvName = null;
    target.tvIntro = null;
    target.imgRecruit = null;
  }
}
