/*
 * Butter Knife binding for InviteFragment. The constructor looks up each bound view in the
 * inflated layout, casts it to the field's type and stores it on the fragment, and it routes taps
 * on the nearby header to onViewClicked. unbind undoes this by clearing every field and removing
 * the click listener.
 */
package golf.com.guochen.guochengolf.fragment.home.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  private View llNearbyView;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.recyNow = Utils.findRequiredViewAsType(source, R.id.recy_now, "field 'recyNow'", RecyclerView.class);
    target.imgNearby = Utils.findRequiredViewAsType(source, R.id.img_nearby, "field 'imgNearby'", ImageView.class);
    // The header is looked up once as a plain View because it serves as both the field and the
    // click source. The view is kept in llNearbyView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    llNearbyView = view;
    // Butter Knife's debouncing listener collapses rapid repeat taps into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", HorizontalScrollView.class);
    target.recyNearby = Utils.findRequiredViewAsType(source, R.id.recy_nearby, "field 'recyNearby'", RecyclerView.class);
    target.radioBoy = Utils.findRequiredViewAsType(source, R.id.radio_boy, "field 'radioBoy'", RadioButton.class);
    target.radioGirl = Utils.findRequiredViewAsType(source, R.id.radio_girl, "field 'radioGirl'", RadioButton.class);
    target.radioThirty = Utils.findRequiredViewAsType(source, R.id.radio_thirty, "field 'radioThirty'", RadioButton.class);
    target.radioFivety = Utils.findRequiredViewAsType(source, R.id.radio_fivety, "field 'radioFivety'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyNow = null;
    target.imgNearby = null;
    target.llNearby = null;
    target.horizontal = null;
    target.recyNearby = null;
    target.radioBoy = null;
    target.radioGirl = null;
    target.radioThirty = null;
    target.radioFivety = null;
    target.radioGroup = null;

    // Detaching the listener stops a later tap from calling into a fragment whose views have been
    // released.
    llNearbyView.setOnClickListener(null);
    llNearbyView = null;
  }
}
