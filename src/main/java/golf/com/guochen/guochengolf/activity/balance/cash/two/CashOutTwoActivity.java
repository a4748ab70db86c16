package golf.com.guochen.guochengolf.activity.balance.cash.two;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.beans.CheckBankBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.card.BankCardVerificationActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

/**
 *
 * 提现至新卡    输入银行卡号，校验后进入银行卡信息页面
 *
 */
public class CashOutTwoActivity extends MVPActivity<CashOutTwoContract.Presenter> implements CashOutTwoContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initEvent();
    }

    private void initEvent() {
        tvCommit.setEnabled(false);
        tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etNumber.getText().toString().equals("")) {
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
                } else {
                    tvCommit.setEnabled(true);
                    tvCommit.setBackgroundResource(R.drawable.bg_c_green_s_20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cash_out_two;
    }

    @Override
    protected CashOutTwoContract.Presenter initPresenter() {
        return new CashOutTwoPresenter(this);
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                mPresenter.checkForbank(etNumber.getText().toString());
                break;
        }
    }

    @Override
    public void erroyMes(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void checkForbankFinish(CheckBankBean bean) {
        BankCardVerificationActivity.launchActivity(this, etNumber.getText().toString(), bean.getCard_name());
        finish();
    }
}
