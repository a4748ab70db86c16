/*
 * Connects TeamMemberHolder's view fields to the views inside one row and later releases them. The
 * constructor looks up each of the seven ids in the source view and stores it in the matching
 * field of the target. unbind drops the target and nulls every field, and it may run only once per
 * binding.
 */
package golf.com.guochen.guochengolf.activity.team.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class TeamMemberHolder_ViewBinding implements Unbinder {
  private TeamMemberHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the row or has a different view type,
   * so the layout must contain all seven ids with the listed classes.
   */
  @UiThread
  public TeamMemberHolder_ViewBinding(TeamMemberHolder target, View source) {
    this.target = target;

    target.imgUserLeader = Utils.findRequiredViewAsType(source, R.id.img_userLeader, "field 'imgUserLeader'", CircleImageView.class);
    target.tvUserLeader = Utils.findRequiredViewAsType(source, R.id.tv_userLeader, "field 'tvUserLeader'", TextView.class);
    target.rlUserLeader = Utils.findRequiredViewAsType(source, R.id.rl_userLeader, "field 'rlUserLeader'", RelativeLayout.class);
    target.imgUserMember = Utils.findRequiredViewAsType(source, R.id.img_userMember, "field 'imgUserMember'", CircleImageView.class);
    target.tvUserMember = Utils.findRequiredViewAsType(source, R.id.tv_userMember, "field 'tvUserMember'", TextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the fields can still be cleared after the instance
    // field is nulled.
    TeamMemberHolder target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserLeader = null;
    target.tvUserLeader = null;
    target.rlUserLeader = null;
    target.imgUserMember = null;
    target.tvUserMember = null;
    target.rlUser = null;
    target.tvName = null;
  }
}
