/*
 * Binds the profile-edit screen's views to fields of UserMessageEditActivity and routes clicks on
 * the back image and the six row layouts to the activity's single onViewClicked handler. A
 * constructor looks up each view by id in a source view, casts it to the field's type and assigns
 * it, attaching listeners to the clickable ones as it goes. unbind reverses this by nulling every
 * field and detaching every listener, and it can run only once per binding. The seven clickable
 * views are kept in this object's own fields so that unbind can reach them after the activity's
 * fields are cleared.
 */
package golf.com.guochen.guochengolf.activity.setting.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.MyEditText;

/**
 * Must be created on the UI thread after the activity's layout is set, because every lookup is
 * required and a missing id aborts binding with an exception.
 */
public class UserMessageEditActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, which checks it to reject
   * a second call.
   */
  private UserMessageEditActivity target;

  /**
   * Held separately from the activity's fields because unbind nulls those fields before it
   * detaches these listeners.
   */
  private View imgBackView;
  private View rlUserMessageView;
  private View rlNameView;
  private View rlSexView;
  private View rlBirthdayView;
  private View rlCityView;
  private View rlSloganView;

  @UiThread
  public UserMessageEditActivity_ViewBinding(UserMessageEditActivity target) {
    // The decor view is the root of the activity window, so lookups search the whole window,
    // including the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMessageEditActivity_ViewBinding(final UserMessageEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description ends up in that
    // exception's message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the same style of message on
    // a type mismatch instead of a bare ClassCastException.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops a repeat click arriving before the previous one has
    // been dispatched, so a double tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views share this one handler, so the activity must tell them apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views get a combined find-and-cast with no listener and are not kept in this
    // object.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_userMessage, "field 'rlUserMessage' and method 'onViewClicked'");
    target.rlUserMessage = Utils.castView(view, R.id.rl_userMessage, "field 'rlUserMessage'", RelativeLayout.class);
    rlUserMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTeamname = Utils.findRequiredViewAsType(source, R.id.tv_teamname, "field 'tvTeamname'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyEditText.class);
    target.imgNextname = Utils.findRequiredViewAsType(source, R.id.img_nextname, "field 'imgNextname'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", MyEditText.class);
    target.imgNextsex = Utils.findRequiredViewAsType(source, R.id.img_nextsex, "field 'imgNextsex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", MyEditText.class);
    target.imgNextbirthday = Utils.findRequiredViewAsType(source, R.id.img_nextbirthday, "field 'imgNextbirthday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", MyEditText.class);
    target.imgNextcity = Utils.findRequiredViewAsType(source, R.id.img_nextcity, "field 'imgNextcity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.etSlogan = Utils.findRequiredViewAsType(source, R.id.et_slogan, "field 'etSlogan'", MyEditText.class);
    target.imgNextSlogan = Utils.findRequiredViewAsType(source, R.id.img_nextSlogan, "field 'imgNextSlogan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_slogan, "field 'rlSlogan' and method 'onViewClicked'");
    target.rlSlogan = Utils.castView(view, R.id.rl_slogan, "field 'rlSlogan'", RelativeLayout.class);
    rlSloganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise run setOnClickListener on views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that, once unbind has started, a later call fails at the
    // guard above.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind, and code reading them
    // afterwards must handle null.
    target.imgBack = null;
    target.tvName = null;
    target.imgUser = null;
    target.imgMore = null;
    target.rlUserMessage = null;
    target.tvTeamname = null;
    target.etName = null;
    target.imgNextname = null;
    target.rlName = null;
    target.tvSex = null;
    target.etSex = null;
    target.imgNextsex = null;
    target.rlSex = null;
    target.tvBirthday = null;
    target.etBirthday = null;
    target.imgNextbirthday = null;
    target.rlBirthday = null;
    target.tvCity = null;
    target.etCity = null;
    target.imgNextcity = null;
    target.rlCity = null;
    target.tvSlogan = null;
    target.etSlogan = null;
    target.imgNextSlogan = null;
    target.rlSlogan = null;

    // Each anonymous listener captures the activity, so detaching it removes the path from the
    // view back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlUserMessageView.setOnClickListener(null);
    rlUserMessageView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlSloganView.setOnClickListener(null);
    rlSloganView = null;
  }
}
