/*
 * Screen where the user enters an SMS code for a phone number, either to log in or to reset a
 * forgotten password. launchActivity passes the phone and the source page as extras. Once the
 * views are bound, initView creates the one-minute countdown and the code-entry callback, and
 * initData then reads the extras and, if a phone was given, requests a code at once. A
 * six-character code either starts a phone login through the presenter or opens ResettingActivity
 * with the phone and code. The presenter answers through the View methods, which show messages,
 * reset the resend button or finish the screen.
 */
package golf.com.guochen.guochengolf.activity.login.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.login.resit.ResettingActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.helper.TimeContentDownManager;
import golf.com.guochen.guochengolf.weight.DefineCodeView;

import org.greenrobot.eventbus.EventBus;

public class VerificationActivity extends MVPActivity<VerificationContract.Presenter> implements VerificationContract.View {
    /**
     * These values are compared with the "from" extra; PAGE_BIND has no branch in sendCode or
     * changeActivity, so with that value no code is requested and an entered code does nothing.
     */
    public static String PAGE_LOGIN = "login";
    public static String PAGE_FORGET = "forget";
    public static String PAGE_BIND = "reset";


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.defineCode)
    DefineCodeView defineCodeView;
    @BindView(R.id.tv_code)
    TextView tvCode;
    String phone;
    String code = "";
    TimeContentDownManager timeContentDownManager;
    String fromPage;

    public static void launchActivity(Context context, String phone, String from) {
        Intent intent = new Intent(context, VerificationActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verification;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first: initData may call sendCode, which starts the countdown that
        // initView creates.
        initView();
        initData();
    }

    private void initData() {
        phone = getIntent().getStringExtra("phone");
        fromPage = getIntent().getStringExtra("from");
        if (phone != null) {
            tvPhone.setText(phone);
            sendCode();
        }
    }

    private void sendCode() {
        // Resend is blocked and the countdown starts before the request. The countdown's end, or
        // updateSeconds if the send fails, lets it be tapped again.
        tvCode.setClickable(false);
        timeContentDownManager.setCancel(false);
        timeContentDownManager.start();
        if (fromPage.equals(VerificationActivity.PAGE_LOGIN)) {
            //登录获取验证码判断
            mPresenter.sendCode(phone);

        } else if (fromPage.equals(VerificationActivity.PAGE_FORGET)) {
            //忘记密码获取验证码判断
            mPresenter.GetVerificationCodeByUserResetPwd(phone);
        }
    }

    private void initView() {
        // The arguments are 60000 ms and 1000 ms, one minute in one-second steps, with tvCode as
        // the view the countdown is given.
        timeContentDownManager = new TimeContentDownManager(60000, 1000, tvCode, this);
        defineCodeView.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                if (result != null) {
                    // Only a result of exactly six characters goes on; a null result or any other
                    // length is ignored.
                    if (result.length() == 6) {
                        //跳转下一个页面
                        changeActivity(result);
                    }
                }
            }
        });

    }

    void changeActivity(String result) {
        if (fromPage.equals(VerificationActivity.PAGE_LOGIN)) {
            //登录页面
            showLoading("登录中...");
            // The client version is the app's package code turned into a string, and the client
            // type is fixed at "2"; the loading indicator stays up until LoginFinish or erroMes
            // hides it.
            mPresenter.loginPhone(String.valueOf(Utils.packageCode(getApplicationContext())), phone, result, "2");
        } else if (fromPage.equals(VerificationActivity.PAGE_FORGET)) {
            //忘记密码页面
            ResettingActivity.launchActivity(this, phone, result);
            finish();

        }
    }

    /**
     * 计时结束
     */
    @Override
    public void updateSeconds(String time) {
        // Called when a code request fails: the countdown is flagged as cancelled and onFinish is
        // called directly to end it early, so resend becomes usable again, and the failure text is
        // shown.
        timeContentDownManager.setCancel(true);
        timeContentDownManager.onFinish();
        tvCode.setEnabled(true);
        tvCode.setText("重新发送");
        Toast.makeText(this, time, Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendCodeFinish(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getVerifCode(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }


    @Override
    public void erroMes(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        hideLoading("重置中...");
    }

    @Override
    public void LoginFinish(String mes) {
        // The login event is posted and the screen closes only after a 5000 ms delay, and the
        // loading indicator stays visible until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //进度条消失
                EventBus.getDefault().post(new LoginEvent());
                hideLoading("登录中...");
                finish();
            }
        }, 5 * 1000);

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initView created the countdown; otherwise it is
        // flagged and cancelled when the screen goes away.
        if (timeContentDownManager != null) {
            timeContentDownManager.setCancel(true);
            timeContentDownManager.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected VerificationContract.Presenter initPresenter() {
        return new VerificationPresenter(this);
    }

    /**
     * Tapping tv_code requests a new code through the same sendCode path as the first request.
     */
    @OnClick({R.id.img_back, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_code:
                sendCode();
                break;
        }
    }

    /**
     * img_back is also bound to this handler, so one back tap runs both this method and the switch
     * branch above.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
