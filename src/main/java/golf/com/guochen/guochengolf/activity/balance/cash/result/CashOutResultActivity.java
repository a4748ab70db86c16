package golf.com.guochen.guochengolf.activity.balance.cash.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.base.BaseActivity;

/**
 *
 * 提现结果页面    显示提现的银行卡和金额
 *
 */
public class CashOutResultActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    public static void launchActivity(Context context, String bankName, String account, String amount) {
        Intent intent = new Intent(context, CashOutResultActivity.class);
        intent.putExtra("name", bankName);
        intent.putExtra("account", account);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cash_out_result;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvBankName.setText(getIntent().getStringExtra("name") + " " + StringUtils.bankReplaceWithStar(getIntent().getStringExtra("account")));
        tvMoney.setText("￥" + getIntent().getStringExtra("amount"));
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        finish();
    }
}
