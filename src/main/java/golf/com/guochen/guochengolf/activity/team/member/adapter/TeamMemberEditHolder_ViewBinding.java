/*
 * Looks up the three row views of a TeamMemberEditHolder by id and stores them in its fields;
 * unbind clears those fields again. findRequiredViewAsType fails when an id is missing or the view
 * has another type, and its error message names the quoted field.
 */
package golf.com.guochen.guochengolf.activity.team.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class TeamMemberEditHolder_ViewBinding implements Unbinder {
  private TeamMemberEditHolder target;

  @UiThread
  public TeamMemberEditHolder_ViewBinding(TeamMemberEditHolder target, View source) {
    this.target = target;

    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberEditHolder target = this.target;
    // Unbind may run only once: the first call nulls target, so a second call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelect = null;
    target.imgUser = null;
    target.tvName = null;
  }
}
