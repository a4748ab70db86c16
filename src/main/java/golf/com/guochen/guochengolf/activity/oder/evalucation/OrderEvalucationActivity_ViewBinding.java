/*
 * Connects OrderEvalucationActivity's annotated fields to views in its layout and routes clicks on
 * the back and commit views to onViewClicked, then undoes all of it in unbind. Construction looks
 * up each id under the source view and throws if a required view is absent or of the wrong type.
 * The two clickable views are kept in fields so unbind can detach their listeners. Both
 * constructors are marked for the UI thread, and unbind may run only once.
 */
package golf.com.guochen.guochengolf.activity.oder.evalucation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomGridView;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class OrderEvalucationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private OrderEvalucationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View imgBackView;

  private View tvCommitView;

  @UiThread
  public OrderEvalucationActivity_ViewBinding(OrderEvalucationActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvalucationActivity_ViewBinding(final OrderEvalucationActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method so a failed lookup reports which
    // binding could not be made.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener suppresses further clicks until the previous one has been
    // processed on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgField = Utils.findRequiredViewAsType(source, R.id.img_field, "field 'imgField'", RoundImageView.class);
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tv_fieldName, "field 'tvFieldName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ratingbarAll = Utils.findRequiredViewAsType(source, R.id.ratingbar_all, "field 'ratingbarAll'", RatingBar.class);
    target.tvAllMark = Utils.findRequiredViewAsType(source, R.id.tv_allMark, "field 'tvAllMark'", TextView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.ratingbarField = Utils.findRequiredViewAsType(source, R.id.ratingbar_field, "field 'ratingbarField'", RatingBar.class);
    target.tvFeildMark = Utils.findRequiredViewAsType(source, R.id.tv_feildMark, "field 'tvFeildMark'", TextView.class);
    target.ratingbarService = Utils.findRequiredViewAsType(source, R.id.ratingbar_service, "field 'ratingbarService'", RatingBar.class);
    target.tvServicedMark = Utils.findRequiredViewAsType(source, R.id.tv_servicedMark, "field 'tvServicedMark'", TextView.class);
    target.ratingbarFacilities = Utils.findRequiredViewAsType(source, R.id.ratingbar_facilities, "field 'ratingbarFacilities'", RatingBar.class);
    target.tvFacilitiesMark = Utils.findRequiredViewAsType(source, R.id.tv_facilitiesMark, "field 'tvFacilitiesMark'", TextView.class);
    target.ratingbarCoach = Utils.findRequiredViewAsType(source, R.id.ratingbar_coach, "field 'ratingbarCoach'", RatingBar.class);
    target.tvCoachMark = Utils.findRequiredViewAsType(source, R.id.tv_coachMark, "field 'tvCoachMark'", TextView.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'llOthers'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
    target.llEvalacation = Utils.findRequiredViewAsType(source, R.id.ll_evalacation, "field 'llEvalacation'", LinearLayout.class);
    // Commit is both a bound field and a click target, so it goes through the same find, cast and
    // listen steps as the back view.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    OrderEvalucationActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the activity no longer holds references to the views after release.
    target.imgBack = null;
    target.tvName = null;
    target.tvTitle = null;
    target.imgField = null;
    target.tvFieldName = null;
    target.llName = null;
    target.tvAll = null;
    target.ratingbarAll = null;
    target.tvAllMark = null;
    target.rlAll = null;
    target.ratingbarField = null;
    target.tvFeildMark = null;
    target.ratingbarService = null;
    target.tvServicedMark = null;
    target.ratingbarFacilities = null;
    target.tvFacilitiesMark = null;
    target.ratingbarCoach = null;
    target.tvCoachMark = null;
    target.llOthers = null;
    target.etComment = null;
    target.gridView = null;
    target.llEvalacation = null;
    target.tvCommit = null;

    // Removing the listeners drops the anonymous listeners that hold the target, so the views no
    // longer reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
