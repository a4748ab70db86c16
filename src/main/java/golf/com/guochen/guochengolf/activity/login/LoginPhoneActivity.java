package golf.com.guochen.guochengolf.activity.login;

import android.content.Intent;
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
import golf.com.guochen.guochengolf.activity.login.phone.LoginPassWordActivity;
import golf.com.guochen.guochengolf.activity.login.select.CityPhoneActivity;
import golf.com.guochen.guochengolf.activity.login.verification.VerificationActivity;
import golf.com.guochen.guochengolf.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码登录: takes the phone number and opens the code screen, which sends the code and logs in.
 */
public class LoginPhoneActivity extends BaseActivity {
    private static final int REQUEST_AREA_CODE = 1;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_passWord)
    TextView tvPassWord;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_phone;
    }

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

    @OnClick({R.id.img_back, R.id.tv_passWord, R.id.tv_area, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_send: //获取验证码
                VerificationActivity.launchActivity(this, etPhone.getText().toString(), VerificationActivity.PAGE_LOGIN);
                break;
            case R.id.tv_area: //选择区号
                startActivityForResult(new Intent(this, CityPhoneActivity.class), REQUEST_AREA_CODE);
                break;
            // Goes to the password login and closes this screen, so back does not return here.
            case R.id.tv_passWord:  //密码登录
                startActivity(new Intent(this, LoginPassWordActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AREA_CODE && resultCode == RESULT_OK && data != null) {
            tvArea.setText(data.getStringExtra(CityPhoneActivity.PHONE_CODE));
        }
    }

    /**
     * The code screen posts LoginEvent once logged in; this screen closes with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        finish();
    }
}
