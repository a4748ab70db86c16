/*
 * Binds and releases the views of a UserBalanceRecordHolder. The constructor finds six views in
 * the row by id and stores them in the holder's fields, and unbind sets those fields back to null.
 * Binding must come first, and each binding can be unbound only once.
 */
package golf.com.guochen.guochengolf.activity.balance.record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class UserBalanceRecordHolder_ViewBinding implements Unbinder {
    private UserBalanceRecordHolder target;

    @UiThread
    public UserBalanceRecordHolder_ViewBinding(UserBalanceRecordHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view
        // has a different type, so a layout change shows up as soon as a row is bound.
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserBalanceRecordHolder target = this.target;
        // A second call to unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgType = null;
        target.tvType = null;
        target.tvMoney = null;
        target.rlTop = null;
        target.tvTime = null;
        target.tvAllMoney = null;
    }
}
