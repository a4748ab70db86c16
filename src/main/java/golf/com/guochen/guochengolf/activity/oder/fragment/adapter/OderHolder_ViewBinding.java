/*
 * Connects OderHolder's view fields to the row layout. The constructor looks up each id in the
 * source view and stores it in the holder, and unbind clears those fields again. The fields are
 * usable only after construction, and unbind may run only once.
 */
package golf.com.guochen.guochengolf.activity.oder.fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class OderHolder_ViewBinding implements Unbinder {
    private OderHolder target;

    @UiThread
    public OderHolder_ViewBinding(OderHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing or has
        // another view type. The error names the field given in the description string.
        target.imgField = Utils.findRequiredViewAsType(source, R.id.img_field, "field 'imgField'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvEvalucation = Utils.findRequiredViewAsType(source, R.id.tv_evalucation, "field 'tvEvalucation'", TextView.class);
        target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
        target.rlEvalucation = Utils.findRequiredViewAsType(source, R.id.rl_evalucation, "field 'rlEvalucation'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        target.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
    }

    /**
     * Annotated CallSuper, so overrides must call it. The target is cleared before the fields, so
     * a second call meets the null check and throws. Nulling the view fields means the holder no
     * longer refers to the row views.
     */
    @CallSuper
    @Override
    public void unbind() {
        OderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgField = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvCount = null;
        target.tvEvalucation = null;
        target.tvAgain = null;
        target.rlEvalucation = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.rlPay = null;
        target.tvRefund = null;
        target.rlRefund = null;
    }
}
