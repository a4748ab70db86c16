/*
 * Binds three views of MainActivityTest from its layout: a location text, a top image and a
 * RecyclerView. Each is looked up by id and cast to its type. unbind nulls them again and may be
 * called only once.
 */
package golf.com.guochen.guochengolf.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class MainActivityTest_ViewBinding implements Unbinder {
  private MainActivityTest target;

  @UiThread
  public MainActivityTest_ViewBinding(MainActivityTest target) {
    // Searches the activity's whole window for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityTest_ViewBinding(MainActivityTest target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imageView'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityTest target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.imageView = null;
    target.recyclerview = null;
  }
}
