/*
 * Binds UserRecordActivity to its layout. It finds the back button, the MagicIndicator and the
 * CustomViewPager, assigns them to the activity's fields, and sends back-button clicks through a
 * debouncing listener to onViewClicked. unbind releases all of them and may run only once.
 */
package golf.com.guochen.guochengolf.activity.browse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserRecordActivity_ViewBinding implements Unbinder {
    private UserRecordActivity target;

    /**
     * Keeps the back button so unbind can detach its click listener.
     */
    private View view2131689660;

    @UiThread
    public UserRecordActivity_ViewBinding(UserRecordActivity target) {
        // Uses the decor view as the search root, so this runs only after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserRecordActivity_ViewBinding(final UserRecordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, with a message naming the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131689660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // findRequiredViewAsType also fails if the view found is not of the requested class.
        target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRecordActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.magicindicator = null;
        target.viewpager = null;

        // Removing the listener releases the handler that still refers to the activity.
        view2131689660.setOnClickListener(null);
        view2131689660 = null;
    }
}
