/*
 * Binds CityPhoneActivity's three view fields by id, using the window's decor view as the root
 * when no source view is given, and clears them again in unbind. Because unbind nulls target on
 * its first call, a second call throws IllegalStateException.
 */
package golf.com.guochen.guochengolf.activity.login.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.QuicLocationBar;

public class CityPhoneActivity_ViewBinding implements Unbinder {
  private CityPhoneActivity target;

  @UiThread
  public CityPhoneActivity_ViewBinding(CityPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPhoneActivity_ViewBinding(CityPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", ListView.class);
    target.cityDialog = Utils.findRequiredViewAsType(source, R.id.city_dialog, "field 'cityDialog'", TextView.class);
    target.cityLoactionbar = Utils.findRequiredViewAsType(source, R.id.city_loactionbar, "field 'cityLoactionbar'", QuicLocationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityList = null;
    target.cityDialog = null;
    target.cityLoactionbar = null;
  }
}
