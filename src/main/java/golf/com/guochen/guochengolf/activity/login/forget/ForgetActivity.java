package golf.com.guochen.guochengolf.activity.login.forget;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.login.PhoneEntryActivity;
import golf.com.guochen.guochengolf.activity.login.verification.VerificationActivity;

/**
 * 忘记密码: takes the phone number and opens the code screen in its forget mode, which leads on to
 * the reset screen. Its views are bound by PhoneEntryActivity's binding.
 */
public class ForgetActivity extends PhoneEntryActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forget;
    }

    @Override
    protected String codePage() {
        return VerificationActivity.PAGE_FORGET;
    }
}
