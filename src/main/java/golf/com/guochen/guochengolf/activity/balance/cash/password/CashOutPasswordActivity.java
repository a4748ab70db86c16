/*
 * Screen where the user enters the payment password to confirm a withdrawal passed in as JSON.
 * Once the views are bound, the JSON becomes a CashOutBean. When the code view reports six
 * characters, the entry is encoded with Des3Util and handed to the presenter, which checks the
 * password and then submits the withdrawal. On success the screen shows a toast, posts
 * ChangeBankEvent(false), opens the result screen with the bean's bank name, account and amount,
 * and closes.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.password;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import golf.com.guochen.appdomain.domain.CashOutBean;
import golf.com.guochen.data.events.ChangeBankEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.balance.cash.result.CashOutResultActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.DefineCodeView;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

import org.greenrobot.eventbus.EventBus;

public class CashOutPasswordActivity extends MVPActivity<CashOutPasswordContract.Presenter> implements CashOutPasswordContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.defineCode)
    PassWordCodeView defineCode;
    /**
     * Filled in by initView and read by the password callback and gotoResultActivity.
     */
    CashOutBean bean;
    /**
     * data must be the JSON form of a CashOutBean, because initView parses it with Gson.
     */
    public static void lanchActivity(Context context, String data) {
        Intent intent = new Intent(context, CashOutPasswordActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView runs first so the bean is parsed before the password callback can send it.
        initView();
        initEvent();
    }

    private void initView() {
        String data = getIntent().getStringExtra("data");
        bean = new Gson().fromJson(data, CashOutBean.class);

    }

    private void initEvent() {
        defineCode.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                // A null or partial entry is ignored; for example, five digits send nothing.
                if (result != null && result.length() == 6) {
                    try {
                        mPresenter.checkPassword(bean, Des3Util.encode(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected CashOutPasswordContract.Presenter initPresenter() {
        return new CashOutPasswordPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cash_out_password;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void erroyMes(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void cashOutFinish(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new ChangeBankEvent(false));
        gotoResultActivity();
    }

    private void gotoResultActivity() {
        CashOutResultActivity.launchActivity(this, bean.getBankName(), bean.getAccount(), bean.getAmount());
        // Finishing here means the back button from the result screen does not return to password
        // entry.
        finish();
    }
}
