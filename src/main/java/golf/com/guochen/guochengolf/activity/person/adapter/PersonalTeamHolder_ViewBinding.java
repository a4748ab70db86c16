/*
 * Connects a PersonalTeamHolder to its row views. The constructor finds img_user and tv_name in
 * the row and assigns them to the holder, and ButterKnife's findRequiredViewAsType throws if
 * either is missing or has the wrong type. unbind drops these references.
 */
package golf.com.guochen.guochengolf.activity.person.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class PersonalTeamHolder_ViewBinding implements Unbinder {
  private PersonalTeamHolder target;

  @UiThread
  public PersonalTeamHolder_ViewBinding(PersonalTeamHolder target, View source) {
    this.target = target;

    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled, so
    // a second unbind finds null and throws.
    PersonalTeamHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgUser = null;
    target.tvName = null;
  }
}
