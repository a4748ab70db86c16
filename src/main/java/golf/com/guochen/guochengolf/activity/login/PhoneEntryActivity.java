package golf.com.guochen.guochengolf.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.login.verification.VerificationActivity;
import golf.com.guochen.guochengolf.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Takes the phone number and opens the code screen in this screen's mode (codePage); closes once
 * logged in. 验证码登录 and 忘记密码 are such screens.
 */
public abstract class PhoneEntryActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /** VerificationActivity.PAGE_LOGIN or PAGE_FORGET. */
    protected abstract String codePage();

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initEvent();
    }

    private void initEvent() {
        tvSend.setEnabled(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /********
     * 判断并修改按钮的样式
     */
    private void setButtonState() {
        if (!etPhone.getText().toString().equals("")) {
            tvSend.setEnabled(true);
            tvSend.setBackgroundResource(R.drawable.bg_c_login_green_sel);
            tvSend.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvSend.setEnabled(false);
            tvSend.setBackgroundResource(R.drawable.bg_c_login_green_no);
            tvSend.setTextColor(getResources().getColor(R.color.color_codeSend));
        }
    }

    @OnClick({R.id.img_back, R.id.tv_send})
    public void onEntryClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_send: //获取验证码
                VerificationActivity.launchActivity(this, etPhone.getText().toString(), codePage());
                break;
        }
    }

    /**
     * LoginEvent comes once logged in: from the code screen, or from the reset screen after the new
     * password logged in. This screen closes with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        finish();
    }
}
