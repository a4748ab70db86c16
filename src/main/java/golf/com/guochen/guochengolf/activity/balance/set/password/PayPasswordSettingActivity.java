/*
 * Lets the user enter and submit a new payment password. The entry widget reports its text through
 * a callback. A six-character result is encrypted with Des3Util and sent through the presenter. On
 * success the screen shows the message, posts a PayPasswordEvent so listening screens can update,
 * and closes. The skip button appears only when the screen was opened from the bank flow.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.events.PayPasswordEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.DefineCodeView;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

import org.greenrobot.eventbus.EventBus;

public class PayPasswordSettingActivity extends MVPActivity<PayPasswordContract.Presenter> implements PayPasswordContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.defineCode)
    PassWordCodeView defineCode;
    /**
     * Read from the intent extra "from" in initView and compared with
     * CardPhoneVerificationActivity.FROM_BANK.
     */
    String from;


    /**
     * Starting the screen through this method puts the "from" extra that initView reads into the
     * intent.
     */
    public static void lanchActivity(Context context, String from) {
        Intent starter = new Intent(context, PayPasswordSettingActivity.class);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_password;
    }


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initEvent();
    }

    @Override
    protected PayPasswordContract.Presenter initPresenter() {
        return new PayPasswordPresenter(this);
    }

    @OnClick({R.id.img_back, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Skip only closes the screen, the same as back, and no password is created.
            case R.id.tv_skip:
                finish();
                break;
        }
    }

    @Override
    public void erroyMes(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void createPassword(String mes) {

        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        // PaySetingActivity subscribes to this event and switches to its change and retrieve rows.
        EventBus.getDefault().post(new PayPasswordEvent());
        finish();
    }

    private void initView() {
        from = getIntent().getStringExtra("from");
        if (from.equals(CardPhoneVerificationActivity.FROM_BANK)) {
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            tvSkip.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        defineCode.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                // only a complete six-digit password is submitted
                if (result != null && result.length() == 6) {
                    try {
                        // Only the encrypted form goes to the presenter. If encryption throws, the
                        // exception is printed and nothing is submitted.
                        String cryptoPass = Des3Util.encode(result);
                        mPresenter.createPassword(cryptoPass);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
