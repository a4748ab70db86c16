/*
 * Collects the account holder's name, ID number and phone number for a bank card, then passes them
 * on to phone verification. The card's name and number arrive as intent extras written by
 * launchActivity and read in initView. Three text watchers call setChangeStatus on every edit, so
 * the commit button is enabled only while all three inputs hold text. A commit click reaches
 * gotoActivity through onViewClicked. gotoActivity packs the displayed values into a
 * UserBankMessageBean, serializes it to JSON, opens CardPhoneVerificationActivity in its bank mode
 * and closes this screen.
 */
package golf.com.guochen.guochengolf.activity.balance.card;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import golf.com.guochen.appdomain.domain.UserBankMessageBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.base.BaseActivity;

/**
 *
 * 绑定银行卡验证页面
 *
 */
public class BankCardVerificationActivity  extends BaseActivity{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_userName)
    EditText etUserName;
    @BindView(R.id.tv_userNumber)
    EditText etUserNumber;
    @BindView(R.id.tv_phone)
    EditText etPhone;
    @BindView(R.id.tv_commit)
    TextView tvCommit;



    /**
     * Card number and bank name copied from the intent extras; they are null when the launcher
     * left a key out.
     */
    String bankNumber;
    String bankName;

    /**
     * Puts the card number under key "number" and the bank name under key "name". initView reads
     * the same keys back, so renaming only one side leaves both fields null.
     */
    public static void launchActivity(Context mContext, String number,String bangName) {
        Intent intent = new Intent(mContext, BankCardVerificationActivity.class);
        intent.putExtra("number",number);
        intent.putExtra("name",bangName);
        mContext.startActivity(intent);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initEvent();
    }

    private void initView() {
        tvCommit.setEnabled(false);
        bankNumber = getIntent().getStringExtra("number");
        bankName = getIntent().getStringExtra("name");
        // The bank name goes into tvBank and the card number into tvBankName. gotoActivity reads
        // them back from these same views, so the pairing must stay the same in both places.
        tvBank.setText(bankName);
        tvBankName.setText(bankNumber);

    }

    private void initEvent() {
        tvCommit.setEnabled(false);
        tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        // Each of the three watchers re-checks the button after every change, so clearing any one
        // field disables it again.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setChangeStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setChangeStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etUserNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setChangeStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables the button and turns it green only when phone, ID number and name are all non-empty;
     * otherwise it is disabled with the grey background. Only emptiness is checked, so a single
     * space counts as filled.
     */
    private void setChangeStatus() {
        if (etPhone.getText().toString().equals("") || etUserNumber.getText().toString().equals("")
                || etUserName.getText().toString().equals("")) {

            tvCommit.setEnabled(false);
            tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);

        } else {
            tvCommit.setEnabled(true);
            tvCommit.setBackgroundResource(R.drawable.bg_c_green_s_20);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_card_verification;
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                gotoActivity();
                break;
        }
    }

    void gotoActivity() {
        UserBankMessageBean userBankMessageBean = new UserBankMessageBean();
        // Values are read from the displayed views rather than from the bankName and bankNumber
        // fields, so the bean holds what the user saw.
        userBankMessageBean.setBankName(tvBank.getText().toString());
        userBankMessageBean.setBankNumber(tvBankName.getText().toString());
        userBankMessageBean.setIdCrad(etUserNumber.getText().toString());
        userBankMessageBean.setPhone(etPhone.getText().toString());
        userBankMessageBean.setUserName(etUserName.getText().toString());

        // The bean travels as a JSON string that the receiver parses back. finish() follows, so
        // pressing back on the verification screen does not return to this form.
        CardPhoneVerificationActivity.lanchActivity(this,new Gson().toJson(userBankMessageBean),CardPhoneVerificationActivity.FROM_BANK);
        finish();
    }
}
