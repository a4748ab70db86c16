/*
 * Runs the phone-and-password login screen. Two text watchers keep the send button enabled only
 * while both fields are non-empty, and clicks go to back, login, show or hide password, switch to
 * code login, or forgot password. Login encodes the password, disables the button, shows a loading
 * message and hands the phone, encoded password, client type and package code to the presenter
 * built in initPresenter. The presenter answers through loginFinish, which waits five seconds,
 * posts a LoginEvent and closes the screen, or through erroFinish, which re-enables the button and
 * toasts the message.
 */
package golf.com.guochen.guochengolf.activity.login.phone;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.login.forget.ForgetActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 密码登录
 */
public class LoginPassWordActivity extends MVPActivity<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_passWord)
    TextView tvPassWord;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    LinearLayout rlPhone;
    @BindView(R.id.etpassWord)
    EditText etpassWord;
    @BindView(R.id.img_eye)
    ImageView imgEye;
    @BindView(R.id.rl_passWord)
    RelativeLayout rlPassWord;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    /**
     * False means the password field is masked; isEyePassWord flips this flag together with the
     * transformation method and the eye icon, so the three stay in step.
     */
    private boolean isSeePW=false;//是否查看密码
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void onViewBindFinish() {
        // The watchers need the bound EditText fields, so initEvent runs only after the base class
        // has finished binding views.
        super.onViewBindFinish();
        initEvent();
    }


    private void initEvent() {
        // Starts disabled; only a later text change lets setButtonState check both fields and
        // enable it.
        tvSend.setEnabled(false);
        // Both watchers call the same check on every change, so editing either field re-evaluates
        // the pair, e.g. clearing the phone while a password remains disables the button again.
        etpassWord.addTextChangedListener(new TextWatcher() {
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
        // No trimming is done, so a field holding only spaces counts as filled.
        if (!etPhone.getText().toString().equals("") && !etpassWord.getText().toString().equals("")) {
            tvSend.setEnabled(true);
            tvSend.setBackgroundResource(R.drawable.bg_c_login_green_sel);
            tvSend.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvSend.setEnabled(false);
            tvSend.setBackgroundResource(R.drawable.bg_c_login_green_no);
            tvSend.setTextColor(getResources().getColor(R.color.color_codeSend));
        }
    }
    @OnClick({R.id.tv_passWord, R.id.img_eye,R.id.img_back,R.id.tv_send,R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_send:
                login();
                break;
            case R.id.img_eye:
                isEyePassWord();
                break;
            // Opens the code login screen and closes this one, so pressing back there does not
            // return here.
            case R.id.tv_passWord:  //验证码登录
                startActivity(new Intent(this, LoginPhoneActivity.class));
                finish();
                break;
            case R.id.tv_forget: //忘记密码
                startActivity(new Intent(this,ForgetActivity.class));
                break;
        }
    }

    private void login() {
        try {
            String cryptoPass = null;
            cryptoPass = Des3Util.encode(etpassWord.getText().toString());
            // The button is disabled only after encoding succeeds; it stays disabled until
            // erroFinish re-enables it, which blocks repeat taps while the request is pending.
            tvSend.setEnabled(false);
            showLoading("登录中...");
            // Sends the raw phone text, the encoded password, the literal client type "2" and the
            // result of Utils.packageCode converted to a string.
            mPresenter.login(etPhone.getText().toString(),cryptoPass,"2",String.valueOf(Utils.packageCode(getApplicationContext())));
        } catch (Exception e) {
            // When encoding throws, only this log runs, so no request is sent, no loading is shown
            // and the button keeps its state.
            Log.e("密码加密", "出错了");
        }
    }

    /**
     * Toggles masking: PasswordTransformationMethod hides the characters,
     * HideReturnsTransformationMethod shows them as plain text.
     */
    private void isEyePassWord() {
        if (isSeePW){
            isSeePW=false;
            etpassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgEye.setImageResource(R.mipmap.login_icon_eye_o);

        }else {
            isSeePW=true;
            etpassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgEye.setImageResource(R.mipmap.login_icon_eye_n);
        }
        // Puts the cursor after the last character, e.g. at index 8 for an 8-character password,
        // so typing continues at the end.
        etpassWord.setSelection(etpassWord.getText().toString().length());
    }

    @Override
    public void loginFinish() {
        // The runnable fires 5000 ms later on the looper of the thread that calls this, then posts
        // LoginEvent, hides the loading message and finishes the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //登录成功 发送消息，
                EventBus.getDefault().post(new LoginEvent());
                hideLoading("登录中...");
                finish();
            }
        },5000);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onLoginEvent(LoginEvent logoutEvent){
        finish();
    }

    @Override
    public void erroFinish(String mes) {
        // Re-enables the send button that login disabled, so the user can retry after reading the
        // toast.
        tvSend.setEnabled(true);
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        hideLoading("重置中...");
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        // The presenter receives this activity as its view, so its results arrive in loginFinish
        // and erroFinish.
        return new LoginPresenter(this);
    }
}
