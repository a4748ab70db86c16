/*
 * Connects CreateScheduleActivity's fields to its layout views and routes clicks on the back and
 * create views to onViewClicked; unbind undoes this. The one-argument constructor uses the
 * window's decor view as the root to search. ButterKnife's required-view lookups fail at bind time
 * with the quoted field description when an id is missing.
 */
package golf.com.guochen.guochengolf.activity.team.schedule;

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

public class CreateScheduleActivity_ViewBinding implements Unbinder {
  private CreateScheduleActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View imgBackView;

  private View tvCreateView;

  @UiThread
  public CreateScheduleActivity_ViewBinding(CreateScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateScheduleActivity_ViewBinding(final CreateScheduleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on create does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'imgTeam'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", MyEditText.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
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
    CreateScheduleActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvName = null;
    target.imgTeam = null;
    target.etName = null;
    target.rlImg = null;
    target.imgTime = null;
    target.etTime = null;
    target.rlTime = null;
    target.etIntro = null;
    target.tvCreate = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
