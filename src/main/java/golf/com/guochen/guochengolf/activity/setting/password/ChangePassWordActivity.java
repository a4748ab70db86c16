/*
 * Lets a signed-in user reset their password with an SMS code sent to the mobile number held on
 * the user record. The send button asks the presenter for a code and starts a 60-second countdown
 * bound to that button. Three text watchers keep the commit button disabled and grey until the
 * code field and both password fields have text. On commit, the passwords must match, be 8 to 16
 * characters long and pass the letter/digit rule. The password is then encoded with Des3Util and
 * handed to the presenter with the phone and code. Results come back through the View callbacks,
 * and loginFinish posts LoginEvent and closes the screen.
 */
package golf.com.guochen.guochengolf.activity.setting.password;

import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.helper.TimeCardContentDownManager;

import org.greenrobot.eventbus.EventBus;

public class ChangePassWordActivity extends MVPActivity<ChangePassWordConntract.Presenter> implements ChangePassWordConntract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_codeTitle)
    TextView tvCodeTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_passWordOneT)
    TextView tvPassWordOneT;
    @BindView(R.id.etpassWord)
    EditText etpassWord;
    @BindView(R.id.img_deleteOne)
    ImageView imgDeleteOne;
    @BindView(R.id.img_eye)
    ImageView imgEye;
    @BindView(R.id.rl_passWord)
    RelativeLayout rlPassWord;
    @BindView(R.id.tv_passWordTwoT)
    TextView tvPassWordTwoT;
    @BindView(R.id.etpassWordTwo)
    EditText etpassWordTwo;
    @BindView(R.id.img_deleteTwo)
    ImageView imgDeleteTwo;
    @BindView(R.id.img_eyeTwo)
    ImageView imgEyeTwo;
    @BindView(R.id.rl_passWordTwo)
    RelativeLayout rlPassWordTwo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Countdown tied to tvSend; it is cancelled on back and in onDestroy.
     */
    TimeCardContentDownManager timeContentDownManager;

    /**
     * Whether each password field currently shows plain text; both start masked.
     */
    private boolean isSeePW = false, isSeePWTwo = false;

    /**
     * Full mobile number, used for the code request and the reset call; only a masked form is
     * displayed.
     */
    String phone;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initEvent();
    }


    private void initView() {
        // Requires UserRepository to already hold the logged-in user's data.
        phone = UserRepository.getInstance().getUser().getUserBean().getData().getMobile();
        String phones = StringUtils.phoneReplaceWithStar(phone);
        String content = "账号已与" + phones + "绑定";
        SpannableString spanText = new SpannableString(content);
        // The span starts at 4 because the prefix before the number is four characters long, and
        // it ends at 4 + phones.length so only the masked number is coloured. For example, an
        // 11-character masked number spans 4 to 15.
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text2)), 4, phones.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPhone.setText(spanText);
        // Disabled up front because the watchers fire only on edits, so an untouched form would
        // otherwise start out clickable.
        tvCommit.setEnabled(false);
        tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        // Takes a total of 60 * 1000 = 60000 ms and a 1000 ms step, driving tvSend.
        timeContentDownManager = new TimeCardContentDownManager(60 * 1000, 1000, tvSend, this);
    }

    private void initEvent() {
        etpassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE, not GONE, so the clear icon keeps its space and the row does not
                // shift.
                if (etpassWord.getText().toString().equals("")) {
                    imgDeleteOne.setVisibility(View.INVISIBLE);
                } else {
                    imgDeleteOne.setVisibility(View.VISIBLE);
                }
                // Every watcher rechecks all three fields, so the button reflects the whole form,
                // not just the field being edited.
                setChangeStatus();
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
                if (etpassWordTwo.getText().toString().equals("")) {
                    imgDeleteTwo.setVisibility(View.INVISIBLE);
                } else {
                    imgDeleteTwo.setVisibility(View.VISIBLE);
                }
                setChangeStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code field has no clear icon; it only re-evaluates the commit button.
                setChangeStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks only that fields are non-empty; resetPassWord checks matching, length and characters.
     */
    private void setChangeStatus() {
        if (etCode.getText().toString().equals("") || etpassWord.getText().toString().equals("") || etpassWordTwo.getText().toString().equals("")) {
            tvCommit.setEnabled(false);
            tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        } else {
            tvCommit.setEnabled(true);
            tvCommit.setBackgroundResource(R.drawable.bg_c_green_s_20);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_commit, R.id.tv_send, R.id.img_deleteOne, R.id.img_eye, R.id.img_deleteTwo, R.id.img_eyeTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Cancels the countdown before the activity closes.
                timeContentDownManager.setCancel(true);
                finish();
                break;
            case R.id.tv_commit:
                resetPassWord();
                break;
            case R.id.tv_send:
                // The countdown starts right away, without waiting for the presenter's reply.
                mPresenter.GetVerificationCodeByUserResetPwd(phone);
                timeContentDownManager.start();
                break;
            case R.id.img_deleteOne:
                // Clearing the text fires the watcher, which hides this icon and disables commit.
                etpassWord.setText("");
                break;
            case R.id.img_eye:
                isEyePassWord();
                break;
            case R.id.img_deleteTwo:
                etpassWordTwo.setText("");
                break;
            case R.id.img_eyeTwo:
                isEyePassWordTWO();
                break;
        }
    }

    private void resetPassWord() {
        // The checks run in order: mismatch, shorter than 8, longer than 16, then isLetterDigit.
        // For example, "abcd1234" typed twice passes the first three at length 8, and then
        // isLetterDigit decides.
        if (!etpassWord.getText().toString().equals(etpassWordTwo.getText().toString())) {
            Toast.makeText(this, "两次密码输入不一致！", Toast.LENGTH_LONG).show();
        } else if (etpassWord.getText().toString().length() < 8) {
            Toast.makeText(this, "请输入8-16位数字及字母组合", Toast.LENGTH_LONG).show();
        } else if (etpassWord.getText().toString().length() > 16) {
            Toast.makeText(this, "请输入8-16位数字及字母组合", Toast.LENGTH_LONG).show();
        } else {

            boolean isOK = StringUtils.isLetterDigit(etpassWord.getText().toString());
            if (isOK) {
                String cryptoPass = null;
                try {
                    cryptoPass = Des3Util.encode(etpassWord.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This loading indicator is hidden in erroMes or in loginFinish's delayed task.
                showLoading("重置中...");
                mPresenter.resetPassword(phone, etCode.getText().toString(), cryptoPass);
            } else {
                Toast.makeText(this, "请输入8-16位数字及字母组合", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Switches the first field between masked (PasswordTransformationMethod) and plain text
     * (HideReturnsTransformationMethod) and swaps the eye icon to match.
     */
    private void isEyePassWord() {

        if (isSeePW) {
            isSeePW = false;
            etpassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgEye.setImageResource(R.mipmap.change_icon_eye_s);
        } else {
            isSeePW = true;
            etpassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgEye.setImageResource(R.mipmap.change_icon_eye_n);
        }
        // Puts the cursor back at the end of the text after the display mode changes.
        etpassWord.setSelection(etpassWord.getText().toString().length());
    }

    /**
     * Same toggle as isEyePassWord, applied to the confirmation field and its own flag.
     */
    private void isEyePassWordTWO() {
        if (isSeePWTwo) {
            isSeePWTwo = false;
            etpassWordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgEyeTwo.setImageResource(R.mipmap.change_icon_eye_s);
        } else {
            isSeePWTwo = true;
            etpassWordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgEyeTwo.setImageResource(R.mipmap.change_icon_eye_n);
        }
        etpassWordTwo.setSelection(etpassWordTwo.getText().toString().length());
    }


    @Override
    public void getVerifCode(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    /**
     * Also hides the loading indicator that resetPassWord showed.
     */
    @Override
    public void erroMes(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        hideLoading("重置中...");
    }

    /**
     * Only shows the message; the loading stays until loginFinish or erroMes.
     */
    @Override
    public void resetPasswordFinish(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();

    }

    /**
     * The loading is hidden only after the 5000 ms delay, together with finish.
     */
    @Override
    public void loginFinish() {
        // Post the login event and close the screen after a fixed delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LoginEvent());
                hideLoading("重置中...");
                finish();
            }
        }, 5000);

    }

    /**
     * Stops the countdown so it does not keep ticking against tvSend after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (timeContentDownManager != null) {
            timeContentDownManager.cancel();
        }
        super.onDestroy();
    }

    /**
     * The presenter is given this activity as its View, so its callbacks land on the methods
     * above.
     */
    @Override
    protected ChangePassWordConntract.Presenter initPresenter() {
        return new ChangePassWordPresenter(this);
    }
}
