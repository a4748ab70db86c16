/*
 * Shows the balance passed in the "money" extra and lets the user go on to cash-out only when that
 * balance is above zero. After views are bound, onViewBindFinish runs initView, which parses the
 * extra, styles and enables or disables the cash-out button, and shows the amount. A click on
 * cash-out hands the displayed amount to CashOutOneActivity and closes this screen.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.way;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.cash.one.CashOutOneActivity;
import golf.com.guochen.guochengolf.base.BaseActivity;

public class SelectCashWayActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_cash_in)
    TextView tvCashIn;
    @BindView(R.id.tv_cash_out)
    TextView tvCashOut;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_cashway;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    String money;
    private void initView() {

        // The extra must be a parseable number: "0.00" parses to 0 and leaves cash-out disabled,
        // while "12.5" enables it.
        money = getIntent().getStringExtra("money");
        // Cash-out is only available when there is a positive balance
        if (Double.valueOf(money) > 0) {
            tvCashOut.setBackgroundResource(R.drawable.bg_c_cash_no);
            tvCashOut.setEnabled(true);
            tvCashOut.setTextColor( getResources().getColor(R.color.color_text3));
        } else {
            tvCashOut.setBackgroundResource(R.drawable.bg_c_cash_un);
            tvCashOut.setEnabled(false);
            tvCashOut.setTextColor( getResources().getColor(R.color.white));
        }

        tvMoney.setText(money);

    }

    @OnClick({R.id.img_back, R.id.tv_cash_out,R.id.tv_cash_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:

                finish();
                break;
            case R.id.tv_cash_in:
                break;
            case R.id.tv_cash_out:
                gotoActivity();
                break;
        }
    }

    /**
     * Forwards the displayed text, which equals the money extra, and calls finish() so that
     * leaving cash-out does not land back on this screen.
     */
    private void gotoActivity() {
        Intent intent = new Intent(this, CashOutOneActivity.class);
        intent.putExtra("money",  tvMoney.getText().toString());
        startActivity(intent);
        finish();
    }
}
