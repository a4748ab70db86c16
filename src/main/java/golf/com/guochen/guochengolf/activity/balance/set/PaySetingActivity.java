/*
 * Shows the payment password settings screen. Once the views are bound, it asks the presenter
 * whether a password exists. When the answer arrives through checkForbankFirstFinish, it shows
 * either the change and retrieve rows or the set-up row. The isSet flag is its only state. A
 * PayPasswordEvent from the event bus also sets it to true, so the screen switches to change and
 * retrieve once a password has been created on another screen.
 */
package golf.com.guochen.guochengolf.activity.balance.set;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.events.PayPasswordEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.one.PayPasswordChangeOneActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.retrive.PayPasswordRetrieveOneActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaySetingActivity extends MVPActivity<PaySettingContract.Presenter> implements PaySettingContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_change)
    RelativeLayout rlChange;
    @BindView(R.id.rl_Retrieve)
    RelativeLayout rlRetrieve;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    /**
     * Starts as true, but nothing reads it until initView runs after the server reply or after a
     * PayPasswordEvent.
     */
    boolean isSet = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The request goes out only after the views are bound, because its reply ends in initView,
        // which changes their visibility.
        mPresenter.checkForbankFirst();
    }

    @Override
    protected PaySettingContract.Presenter initPresenter() {
        return new PaySettingPresenter(this);
    }

    @OnClick({R.id.img_back, R.id.rl_change, R.id.rl_Retrieve, R.id.rl_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_change:
                startActivity(new Intent(this, PayPasswordChangeOneActivity.class));
                break;
            case R.id.rl_Retrieve:
                startActivity(new Intent(this, PayPasswordRetrieveOneActivity.class));
                break;
            case R.id.rl_setting:
                // Passes the signed-in user's mobile number and the FROM_SET marker to phone
                // verification, then closes this screen.
                CardPhoneVerificationActivity.lanchActivity(PaySetingActivity.this, UserRepository
                        .getInstance().getUser().getUserBean().getData().getMobile(), CardPhoneVerificationActivity.FROM_SET);
                finish();
                break;
        }
    }

    @Override
    public void erroMes(String erMes) {
        Toast.makeText(this, erMes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkForbankFirstFinish(CheckPasswordBean checkPasswordBean) {
        // The server's isIsFirstBank flag decides which rows are visible: true shows the change
        // and retrieve rows.
        isSet = checkPasswordBean.isIsFirstBank();
        initView();
    }

    private void initView() {
        if (isSet) {
            //设置了支付密码的视图
            rlChange.setVisibility(View.VISIBLE);
            rlRetrieve.setVisibility(View.VISIBLE);
            rlSetting.setVisibility(View.GONE);
        } else {
            rlChange.setVisibility(View.GONE);
            rlRetrieve.setVisibility(View.GONE);
            rlSetting.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChange(PayPasswordEvent logoutEvent) {
        // A password-created event needs no request to the server: the screen assumes a password
        // now exists.
        isSet = true;
        initView();
    }
}
