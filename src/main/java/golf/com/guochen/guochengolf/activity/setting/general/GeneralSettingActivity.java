/*
 * Shows one on/off switch screen that serves two stored preferences, picked by the "from" extra
 * given at launch. FROM_GENERAL selects the notification toggle kept under "key_general", and any
 * other value selects the privacy toggle kept under "key_secret". Once views are bound, initView
 * loads the stored flag and sets the title and label, and then setImgSwitch draws the switch. Each
 * tap on the switch flips isOpen, saves it under the same key and redraws, so the stored value and
 * the image stay in step.
 */
package golf.com.guochen.guochengolf.activity.setting.general;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.SPUtils;
import golf.com.guochen.guochengolf.base.BaseActivity;

public class GeneralSettingActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    /**
     * False is passed to SPUtils.get as the fallback, so a key that was never saved shows the
     * switch off.
     */
    boolean isOpen = false;

    String from;
    /**
     * Values meant for the "from" extra; initView compares against FROM_GENERAL only.
     */
    public static String FROM_GENERAL = "general", FROME_SECRET = "secret";

    /**
     * The extra is stored under "from", which is the key initView reads back.
     */
    public static void lanchActivity(Context context, String from) {
        Intent i = new Intent(context, GeneralSettingActivity.class);
        i.putExtra("from", from);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_general;
    }

    @Override
    protected void onViewBindFinish() {
        // initView must run first because it loads isOpen, and setImgSwitch draws from that value.
        super.onViewBindFinish();
        initView();
        setImgSwitch();
    }

    private void initView() {
        from = getIntent().getStringExtra("from");
        // Any value other than FROM_GENERAL, such as FROME_SECRET, takes the privacy branch.
        if (from.equals(FROM_GENERAL)) {
            isOpen = (boolean) SPUtils.get(this, "key_general", isOpen);
            tvTitle.setText("通知设置");
            tvName.setText("消息通知");
        } else {
            isOpen = (boolean) SPUtils.get(this, "key_secret", isOpen);
            tvTitle.setText("隐私设置");
            tvName.setText("允许别人通过手机号找到我");
        }
    }

    private void setImgSwitch() {
        if (isOpen) {
            imgSwitch.setBackgroundResource(R.mipmap.switch_on);
        } else {
            imgSwitch.setBackgroundResource(R.mipmap.switch_off);
        }
    }

    /**
     * Both ids route here through the binding class's click listeners.
     */
    @OnClick({R.id.img_back, R.id.img_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_switch:
                changeSwitchStatus();
                break;
        }
    }

    /**
     * Flips the flag, saves it and redraws; for example, a stored true becomes false, is saved
     * under "key_general" on the notification screen, and shows switch_off.
     */
    private void changeSwitchStatus() {
        if (isOpen) {
            isOpen = false;
        } else {
            isOpen = true;
        }
        // Same key choice as initView, so the screen reads and writes one preference.
        if (from.equals(FROM_GENERAL)) {
            SPUtils.put(this, "key_general", isOpen);
        } else {
            SPUtils.put(this, "key_secret", isOpen);
        }
        setImgSwitch();
    }


}
