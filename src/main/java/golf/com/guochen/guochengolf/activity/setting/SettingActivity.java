/*
 * Routes each row of the settings page to its screen and runs the logout through SettingPresenter.
 * Every click reaches onViewClicked, which picks the action by view id. Logout disables its button
 * and asks the presenter. It then gets either logoutFinish, which toasts, broadcasts LogoutEvent
 * and closes, or erroyMes, which toasts and turns the button back on for a retry.
 */
package golf.com.guochen.guochengolf.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.events.LogoutEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.setting.feedback.FeedBackActivity;
import golf.com.guochen.guochengolf.activity.setting.general.GeneralSettingActivity;
import golf.com.guochen.guochengolf.activity.setting.password.ChangePassWordActivity;
import golf.com.guochen.guochengolf.activity.setting.user.UserMessageEditActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: the way to the profile editor, the password change, the notification and privacy switches,
 * feedback, and log out. Opened from the personal tab only when logged in.
 */
public class SettingActivity extends MVPActivity<SettingContract.Presenter> implements SettingContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_userMessage)
    RelativeLayout rlUserMessage;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_general)
    RelativeLayout rlGeneral;
    @BindView(R.id.rl_secret)
    RelativeLayout rlSecret;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    /**
     * Its enabled state also shows whether a logout request is in flight.
     */
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.img_back, R.id.rl_userMessage, R.id.rl_password, R.id.rl_general, R.id.rl_secret, R.id.rl_feedback, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_userMessage:
                startActivity(new Intent(this, UserMessageEditActivity.class));
                break;
            case R.id.rl_password:
                startActivity(new Intent(this, ChangePassWordActivity.class));
                break;
            case R.id.rl_general:
                // The general and privacy rows open the same GeneralSettingActivity, told apart
                // only by the mode passed.
                GeneralSettingActivity.lanchActivity(this, GeneralSettingActivity.FROM_GENERAL);
                break;
            case R.id.rl_secret:
                GeneralSettingActivity.lanchActivity(this, GeneralSettingActivity.FROME_SECRET);
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.tv_logout:
                // Disabled until the answer comes, so a second tap sends no second request.
                tvLogout.setEnabled(false);
                // The answer arrives through logoutFinish or erroyMes.
                mPresenter.logout();
                break;
        }
    }

    @Override
    protected SettingContract.Presenter initPresenter() {
        // The presenter holds this view so it can call back with the logout result.
        return new SettingPresenter(this);
    }

    /**
     * The user is already cleared here, so the screens that hear LogoutEvent redraw as logged out.
     */
    @Override
    public void logoutFinish(String mes) {
        // The message is the server's text from the successful answer.
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        // The event carries no data, so receivers learn only that a logout happened.
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Override
    public void erroyMes(String mes) {
        // Turned back on so the user can tap log out again after a failed answer or a network
        // error.
        tvLogout.setEnabled(true);
        // mes is either the server's error text or a fixed network-error text from the presenter.
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }
}
