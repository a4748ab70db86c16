/*
 * Shows one balance record row: refreshView copies a ResultBean's type icon, remarks, creation
 * time, available amount and total amount into the views that UserBalanceRecordHolder_ViewBinding
 * stores in these fields.
 */
package golf.com.guochen.guochengolf.activity.balance.record.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.UserBalanceRecordListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class UserBalanceRecordHolder extends SimpleViewHolder<UserBalanceRecordListBean.ResultBean> {
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;

    public UserBalanceRecordHolder(View itemView, @Nullable SimpleRecyclerAdapter<UserBalanceRecordListBean.ResultBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(UserBalanceRecordListBean.ResultBean d) {
        super.refreshView(d);
        // StringUtils.getBalanceWay maps the record type to a drawable resource id, which becomes
        // the icon's background.
        imgType.setBackgroundResource(StringUtils.getBalanceWay(d.getType()));
        tvType.setText(d.getRemarks());
        tvTime.setText(d.getCreate_time());
        // Joining the amount to an empty string makes it text whatever its type, so setText never
        // takes it as a resource id.
        tvMoney.setText("" + d.getAvail_amount());
        // The total amount is shown after the label for balance.
        tvAllMoney.setText("余额 " + d.getAmount());
    }
}
