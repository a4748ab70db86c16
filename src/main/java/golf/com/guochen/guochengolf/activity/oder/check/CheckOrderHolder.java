/*
 * Fills one order-tracking row each time refreshView is called with a step.
 */
package golf.com.guochen.guochengolf.activity.oder.check;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

/**
 * One tracking step: its label and when it happened.
 */
public class CheckOrderHolder extends SimpleViewHolder<CheckOrderBean.ResultBean> {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * The adapter may be null, as the annotation allows.
     */
    public CheckOrderHolder(View itemView, @Nullable SimpleRecyclerAdapter<CheckOrderBean.ResultBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(CheckOrderBean.ResultBean data) {
        super.refreshView(data);
        // The status code is turned into its label by StringUtils.getOrderCheck.
        tvStatus.setText(StringUtils.getOrderCheck(data.getStatus()));
        // The creation time is shown exactly as the bean holds it, with no formatting.
        tvTime.setText(data.getCreate_time());
    }
}
