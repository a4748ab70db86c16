/*
 * Binds the nine views of a StadiumHolder row to its fields: the RoundImageView img_field and
 * eight TextViews. No listeners are set, and unbind clears the fields again.
 */
package golf.com.guochen.guochengolf.activity.field.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class StadiumHolder_ViewBinding implements Unbinder {
  private StadiumHolder target;

  /**
   * Every lookup uses findRequiredViewAsType, which throws if the id is missing or the view is not
   * the expected class, so the row layout must match these types.
   */
  @UiThread
  public StadiumHolder_ViewBinding(StadiumHolder target, View source) {
    this.target = target;

    // img_field must be the RoundImageView from the weight package; a plain ImageView would fail
    // the type check.
    target.imgField = Utils.findRequiredViewAsType(source, R.id.img_field, "field 'imgField'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSafeType = Utils.findRequiredViewAsType(source, R.id.tv_safeType, "field 'tvSafeType'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StadiumHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind throws above instead of running
    // again.
    this.target = null;

    target.imgField = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvSpace = null;
    target.tvLocation = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvSafeType = null;
    target.tvSale = null;
  }
}
