/*
 * Phone-number entry for code login, built on PhoneEntryActivity. It supplies the layout and the
 * page id for the code screen. It also lets the user pick an area code from CityPhoneActivity and
 * writes the result into tv_area, or switches to password login.
 */
package golf.com.guochen.guochengolf.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.login.phone.LoginPassWordActivity;
import golf.com.guochen.guochengolf.activity.login.select.CityPhoneActivity;
import golf.com.guochen.guochengolf.activity.login.verification.VerificationActivity;

/**
 * 验证码登录: takes the phone number and opens the code screen, which sends the code and logs in.
 */
public class LoginPhoneActivity extends PhoneEntryActivity {
    /**
     * Request code that onActivityResult matches to recognise the area picker's answer.
     */
    private static final int REQUEST_AREA_CODE = 1;

    @BindView(R.id.tv_passWord)
    TextView tvPassWord;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_phone;
    }

    /**
     * Names the login page of VerificationActivity for the base class.
     */
    @Override
    protected String codePage() {
        return VerificationActivity.PAGE_LOGIN;
    }

    @OnClick({R.id.tv_passWord, R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area: //选择区号
                // Opened for a result so the chosen code comes back through onActivityResult.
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
        // Only a confirmed pick that carries data changes tv_area; a cancelled picker leaves the
        // current code shown.
        if (requestCode == REQUEST_AREA_CODE && resultCode == RESULT_OK && data != null) {
            tvArea.setText(data.getStringExtra(CityPhoneActivity.PHONE_CODE));
        }
    }
}
