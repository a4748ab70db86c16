/*
 * Binds PayPasswordChangeTwoActivity to its layout. It finds the back button and the
 * PassWordCodeView, stores them in the activity's fields, and sends back-button clicks through a
 * debouncing listener to onViewClicked. unbind undoes all of this and may run only once.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.two;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class PayPasswordChangeTwoActivity_ViewBinding implements Unbinder {
    private PayPasswordChangeTwoActivity target;

    /**
     * Keeps the back button after binding so unbind can remove its click listener.
     */
    private View view2131689660;

    @UiThread
    public PayPasswordChangeTwoActivity_ViewBinding(PayPasswordChangeTwoActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPasswordChangeTwoActivity_ViewBinding(final PayPasswordChangeTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The message names the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131689660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.defineCode = Utils.findRequiredViewAsType(source, R.id.defineCode, "field 'defineCode'", PassWordCodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPasswordChangeTwoActivity target = this.target;
        // Clearing target first means a second unbind call fails here instead of touching views
        // that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.defineCode = null;

        // Detaching the listener drops the click handler that still refers to the activity.
        view2131689660.setOnClickListener(null);
        view2131689660 = null;
    }
}
