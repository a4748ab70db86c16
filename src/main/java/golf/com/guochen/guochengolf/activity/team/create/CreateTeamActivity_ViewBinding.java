/*
 * Binds a CreateTeamActivity's views to its fields and sends clicks on four of them to the
 * activity's onViewClicked. unbind undoes both steps. The constructor finds each view by id under
 * the given root, casts it to the field's type and stores it on the target. The four clickable
 * views are also kept here so that unbind can detach their listeners. unbind may run only once,
 * because a second call finds target already null and throws.
 */
package golf.com.guochen.guochengolf.activity.team.create;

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

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;

  private View imgBackView;
  private View rlImgView;
  private View rlLocationView;
  private View tvCreateView;

  @UiThread
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    // Each id is looked up under the window's decor view, which covers the whole activity layout.
    // The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    // This one local is reused for each clickable view before it is stored in the matching field
    // of this class.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so a double tap calls onViewClicked once. All four views share that handler, so it
    // must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'imgTeam'", CircleImageView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTeamname = Utils.findRequiredViewAsType(source, R.id.tv_teamname, "field 'tvTeamname'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.imgNextLocation = Utils.findRequiredViewAsType(source, R.id.img_nextLocation, "field 'imgNextLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the view fields below can
    // still be nulled through it.
    CreateTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, so a repeat call throws at the check above
    // instead of reaching the listener fields, which are already null by then.
    this.target = null;

    target.imgBack = null;
    target.tvName = null;
    target.imgTeam = null;
    target.imgNext = null;
    target.rlImg = null;
    target.tvTeamname = null;
    target.etName = null;
    target.tvLocation = null;
    target.imgNextLocation = null;
    target.rlLocation = null;
    target.etIntro = null;
    target.etTopic = null;
    target.tvCreate = null;

    // Removing the listeners stops these views from holding the anonymous handlers, which
    // reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
