/*
 * Binds StadiumSimilarHolder's image and four text views by id, checking each view's type, and
 * nulls them again on unbind.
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

public class StadiumSimilarHolder_ViewBinding implements Unbinder {
  private StadiumSimilarHolder target;

  /**
   * Any id missing from the row, or a view of another class, makes the lookup throw, so the holder
   * cannot be built from a mismatched layout.
   */
  @UiThread
  public StadiumSimilarHolder_ViewBinding(StadiumSimilarHolder target, View source) {
    this.target = target;

    target.imgField = Utils.findRequiredViewAsType(source, R.id.img_field, "field 'imgField'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StadiumSimilarHolder target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the holder's fields so they no longer point at the row's views.
    target.imgField = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvLocation = null;
    target.tvPrice = null;
  }
}
