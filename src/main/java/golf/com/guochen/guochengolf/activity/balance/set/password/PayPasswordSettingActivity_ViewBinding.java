/*
 * Connects PayPasswordSettingActivity to its layout. It finds the back button, the skip text and
 * the password entry view, stores them in the activity's fields and sends clicks on the first two
 * to onViewClicked. The two clicked views are kept so that unbind can remove their listeners and
 * clear every field. Each binding can be unbound only once.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class PayPasswordSettingActivity_ViewBinding implements Unbinder {
    private PayPasswordSettingActivity target;

    private View view2131689660;
    private View view2131689852;

    @UiThread
    public PayPasswordSettingActivity_ViewBinding(PayPasswordSettingActivity target) {
        // When no source view is given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPasswordSettingActivity_ViewBinding(final PayPasswordSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not an
        // ImageView; the message names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131689660 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
        // run, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        view2131689852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.defineCode = Utils.findRequiredViewAsType(source, R.id.defineCode, "field 'defineCode'", PassWordCodeView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PayPasswordSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvSkip = null;
        target.defineCode = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // activity.
        view2131689660.setOnClickListener(null);
        view2131689660 = null;
        view2131689852.setOnClickListener(null);
        view2131689852 = null;
    }
}
