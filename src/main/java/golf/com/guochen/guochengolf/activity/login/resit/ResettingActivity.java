/*
 * Screen where the user enters a new password twice, for a phone number and verification code
 * passed in by the caller. launchActivity stores both as extras, and initData reads them back once
 * the views are bound. The submit button stays disabled until both fields hold text. On submit,
 * the entries are checked, encoded with Des3Util and handed to the presenter while a loading
 * indicator shows. The presenter answers through erroMes, which hides the indicator, or through
 * loginFinish, which posts a LoginEvent and closes the screen after a delay.
 */
package golf.com.guochen.guochengolf.activity.login.resit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import org.greenrobot.eventbus.EventBus;

public class ResettingActivity extends MVPActivity<ResettingContract.Presenter> implements ResettingContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.etpassWord)
    EditText etpassWord;
    @BindView(R.id.img_eye)
    ImageView imgEye;
    @BindView(R.id.rl_passWord)
    RelativeLayout rlPassWord;
    @BindView(R.id.etpassWordTwo)
    EditText etpassWordTwo;
    @BindView(R.id.img_eyeTwo)
    ImageView imgEyeTwo;
    @BindView(R.id.rl_passWordTwo)
    RelativeLayout rlPassWordTwo;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Whether the first field currently shows its text in the clear; isEyePassWord flips it on
     * each tap.
     */
    private boolean isSeePW = false;
    private boolean isSeePWTwo = false;
    String code;
    String phone;

    /**
     * Extras are stored under the keys "phone" and "code", which initData reads back, so the keys
     * in both places must match.
     */
    public static void launchActivity(Context context,String phone,String code){
        Intent intent =new Intent(context,ResettingActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_resit_password;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Runs after the base binding so the EditText and button fields are set before initEvent
        // attaches listeners to them.
        initData();
        initEvent();
    }

    private void initData() {
        phone=getIntent().getStringExtra("phone");
        code=getIntent().getStringExtra("code");
    }

    private void initEvent() {
        // Starts disabled, with the inactive background and text colour, matching the state
        // setButtonState chooses for empty fields.
        tvSend.setEnabled(false);
        tvSend.setBackgroundResource(R.drawable.bg_c_login_green_no);
        tvSend.setTextColor(getResources().getColor(R.color.color_codeSend));
        etpassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke in either field re-evaluates the submit button.
                setButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etpassWordTwo.addTextChangedListener(new TextWatcher() {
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

    private void setButtonState() {
        // Enabled only when both fields are non-empty. Content is not compared here, so a mismatch
        // is caught later in resetPassWord.
        if(etpassWordTwo.getText().toString().equals("")  || etpassWord.getText().toString().equals("")){
            tvSend.setEnabled(false);
            tvSend.setBackgroundResource(R.drawable.bg_c_login_green_no);
            tvSend.setTextColor(getResources().getColor(R.color.color_codeSend));
        }else{
            tvSend.setEnabled(true);
            tvSend.setBackgroundResource(R.drawable.bg_c_login_green_sel);
            tvSend.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @OnClick({R.id.img_back, R.id.tv_send,R.id.img_eye,R.id.img_eyeTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_send:
                resetPassWord();
                break;
            case R.id.img_eye:
                this.isEyePassWord();
                break;
            case R.id.img_eyeTwo:
                this.isEyePassWordTWO();
                break;
        }
    }

    private void resetPassWord() {
        // Checks run in order: the two entries must be equal, then the length must be 8 to 16
        // inclusive, then StringUtils.isLetterDigit must pass. The first failure shows a toast and
        // nothing is sent. For example, a matching 7-character entry fails the length check, while
        // "abcd1234" in both fields passes both length tests and goes on to the letter-digit
        // check.
        if(!etpassWord.getText().toString().equals(etpassWordTwo.getText().toString())){
            Toast.makeText(this,"两次密码输入不一致！",Toast.LENGTH_LONG).show();
        }else{
            if(etpassWord.getText().toString().length()<8){
                Toast.makeText(this,"请输入8-16位数字及字母组合",Toast.LENGTH_LONG).show();
            }else if(etpassWord.getText().toString().length()>16){
                Toast.makeText(this,"请输入8-16位数字及字母组合",Toast.LENGTH_LONG).show();
            }else if(!StringUtils.isLetterDigit(etpassWord.getText().toString())){
                Toast.makeText(this,"请输入8-16位数字及字母组合",Toast.LENGTH_LONG).show();
            }else{
                String pass=null;
                try {
                    pass= Des3Util.encode(etpassWord.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The loading indicator shown here is hidden only by erroMes or, after the delay,
                // by loginFinish.
                showLoading("重置中...");
                // Sends the phone and code received through the Intent together with the encoded
                // password, not the typed text.
                mPresenter.resetPassword(phone,code,pass);
            }
        }
    }

    private void isEyePassWord() {
        if (isSeePW) {
            isSeePW = false;
            etpassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgEye.setImageResource(R.mipmap.login_icon_eye_s);
        } else {
            isSeePW = true;
            etpassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgEye.setImageResource(R.mipmap.login_icon_eye_n);
        }
        // Moves the cursor to the end of the text so it does not jump when the transformation
        // method changes.
        etpassWord.setSelection(etpassWord.getText().toString().length());
    }

    private void isEyePassWordTWO() {
        if (isSeePWTwo) {
            isSeePWTwo = false;
            etpassWordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgEyeTwo.setImageResource(R.mipmap.login_icon_eye_s);
        } else {
            isSeePWTwo = true;
            etpassWordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgEyeTwo.setImageResource(R.mipmap.login_icon_eye_n);
        }
        // Same cursor placement for the confirmation field.
        etpassWordTwo.setSelection(etpassWordTwo.getText().toString().length());
    }


    @Override
    protected ResettingContract.Presenter initPresenter() {
        return new ResettinPresenter(this);
    }

    @Override
    public void resetPasswordFinish(String mes) {
        // Shows the message without hiding the loading indicator.
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    @Override
    public void erroMes(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        hideLoading("重置中...");
    }

    @Override
    public void loginFinish() {
        // Waits 3000 ms, then notifies LoginEvent subscribers through the default EventBus, hides
        // the indicator and finishes the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LoginEvent());
                hideLoading("重置中...");
                finish();
            }
        }, 3000);
    }
}
