/*
 * SMS verification screen shared by three flows, chosen by the "from" extra: binding a bank card,
 * setting a payment password, and the remaining forgot-password case. initView parses the "data"
 * extra for the flow, starts a 60-second countdown on the send button and requests a code of type
 * "2", "5" or "6". Typing any text enables commit. Commit sends the code to the presenter, and the
 * outcome returns through the View callbacks. For a bank card, bindBankCardFinish saves the card
 * locally. Otherwise checkPhoneFinish opens password setting or submits the carried password
 * through changPassword.
 */
package golf.com.guochen.guochengolf.activity.balance.phone;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import golf.com.guochen.appdomain.domain.PayPassWordBean;
import golf.com.guochen.appdomain.domain.UserBankMessageBean;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.data.events.ChangeBankEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.activity.balance.set.password.PayPasswordSettingActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.helper.TimeCardContentDownManager;

import org.greenrobot.eventbus.EventBus;

public class CardPhoneVerificationActivity extends MVPActivity<CardPhoneVerificationContract.Presenter> implements CardPhoneVerificationContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_codeTitle)
    TextView tvCodeTitle;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_tip)
    TextView tvTips;
    /**
     * from is compared with equals, so it must be non-null; any value other than FROM_BANK or
     * FROM_SET takes the forgot-password branches.
     */
    public static String FROM_BANK = "bank";
    public static String FROM_SET= "set";
    public static String FROM_FORGET= "forget";

    /**
     * mes is the JSON of a UserBankMessageBean for FROM_BANK, a bare phone number for FROM_SET,
     * and the JSON of a PayPassWordBean otherwise.
     */
    public static void lanchActivity(Context context,String mes,String from) {
        Intent intent = new Intent(context, CardPhoneVerificationActivity.class);
        intent.putExtra("data",mes);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }
    String from;
    String phone;
    String card;
    UserBankMessageBean bean;
    PayPassWordBean payPassWordBean;
    TimeCardContentDownManager timeContentDownManager;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_card_phone_verification;
    }
    /**
     * After a bank card is saved, true just closes this screen, while false goes on to
     * PayPasswordSettingActivity. The FROM_SET branch sets it to false, the forgot-password branch
     * keeps it true, and the bank flow takes it from checkForbankFirstFinish.
     */
    boolean isFirst = true;
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initEvent();


    }

    private void initView() {
        String json = getIntent().getStringExtra("data");
        from = getIntent().getStringExtra("from");
        if (from.equals(FROM_BANK)) {
            bean = new Gson().fromJson(json,UserBankMessageBean.class);
            phone = bean.getPhone();
            card= bean.getBankNumber();
            // Until checkForbankFirstFinish reports back, isFirst keeps its default of true.
            mPresenter.checkForbankFirst();
            tvTips.setVisibility(View.VISIBLE);

        } else if (from.equals(FROM_SET)){
            phone = json;
            isFirst = false;
            tvTips.setVisibility(View.GONE);
        } else {
            payPassWordBean = new Gson().fromJson(json,PayPassWordBean.class);
            phone = payPassWordBean.getPhone();
            isFirst = true;
            tvTips.setVisibility(View.GONE);
        }

        tvPhone.setText("请输入手机 "+ StringUtils.phoneReplaceWithStar(phone) + "收到的短信验证码");
        // Counts down 60000 ms in 1000 ms ticks on tvSend, which gives 60 ticks.
        timeContentDownManager = new TimeCardContentDownManager(60000, 1000, tvSend,this);
        timeContentDownManager.start();

        checkWay();
    }

    // Requests an SMS code; the code type depends on the flow that opened this screen
    private void checkWay() {
        if (from.equals(FROM_BANK)) {
            mPresenter.GetVerificationCodeByUserResetPwd(phone,"2");
        } else if (from.equals(FROM_SET)){
            mPresenter.GetVerificationCodeByUserResetPwd(phone,"5");
        } else {
            mPresenter.GetVerificationCodeByUserResetPwd(phone,"6");
        }
    }

    private void initEvent() {
        // Commit starts disabled and is enabled only by the watcher below once a code is typed.
        tvCommit.setEnabled(false);
        tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables commit; the code's length is not checked.
                if (etCode.getText().toString().equals("")) {
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
                } else {
                    tvCommit.setEnabled(true);
                    tvCommit.setBackgroundResource(R.drawable.bg_c_green_s_20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_commit,R.id.tv_send,R.id.tv_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tip:
                // Uses bean and card, which only the bank flow sets, so the tip is shown only in
                // that flow. Its text ends with the last three characters of card, so "1234567"
                // becomes "****567".
                DialogUtils.getInstance().showdialogPhoneTips(this,StringUtils.phoneReplaceWithStar(phone), bean.getBankName() + "****" +card.substring(card.length() - 3,card.length()));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                bindBankCard();

                break;
            case R.id.tv_send:
                // Resending restarts the countdown and requests a new code of the same type as the
                // first request.
                timeContentDownManager.start();
                checkWay();
                break;
        }
    }

    private void bindBankCard() {

        // Disabled to block repeat submits, and re-enabled by erroMes, bindBankCardFinish,
        // changPasswordFinish or checkPhoneFinish in the FROM_SET branch.
        tvCommit.setEnabled(false);
        if (from.equals(FROM_BANK)) {
            mPresenter.bindBankCard(bean,etCode.getText().toString());
        } else if (from.equals(FROM_SET)){
            // The type passed here matches the one used for the code request in checkWay, "5" for
            // setting and "6" for forgot-password.
            mPresenter.checkPhone(phone,etCode.getText().toString(),"5");
        } else {
            mPresenter.checkPhone(phone,etCode.getText().toString(),"6");
        }

    }

    /**
     * Stores the newly bound card as a local GetMyBankListBean with type "3", unselected and tied
     * to the current auth id, and then posts ChangeBankEvent(false) so that listeners can refresh.
     */
    private void insertLocal() {
        GetMyBankListBean localBean = new GetMyBankListBean();
        localBean.setCard_name(bean.getBankName());
        localBean.setBank_card_num(bean.getBankNumber());
        localBean.setUser_name(bean.getUserName());
        localBean.setType("3");
        localBean.setUser_id(UserRepository.getInstance().getAuthId());
        localBean.setSelect("false");

        localBean.save();
        EventBus.getDefault().post(new ChangeBankEvent(false));
        if (!isFirst){
            PayPasswordSettingActivity.lanchActivity(this,from);
            finish();
        }else {
            finish();
        }
    }

    /**
     * Re-enables commit so the user can correct the code and submit again.
     */
    @Override
    public void erroMes(String mes) {
        tvCommit.setEnabled(true);
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    @Override
    public void getVerifCode(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    @Override
    public void bindBankCardFinish(String mes) {
        tvCommit.setEnabled(true);
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        insertLocal();


    }

    @Override
    public void checkForbankFirstFinish(CheckPasswordBean bean) {
        // The parameter bean hides the field of the same name; only isFirst is updated here.
        isFirst = bean.isIsFirstBank();
    }

    @Override
    public void checkPhoneFinish(String mes) {
    Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        // For setting, the verified user moves on to PayPasswordSettingActivity. For
        // forgot-password, the password carried in the PayPassWordBean is submitted, and
        // changPasswordFinish then closes the screen.
        if (from.equals(FROM_SET)){
            tvCommit.setEnabled(true);
            PayPasswordSettingActivity.lanchActivity(this,from);
            finish();
        } else {
            mPresenter.changPassword(payPassWordBean.getPassword());
        }

    }

    @Override
    public void changPasswordFinish(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        tvCommit.setEnabled(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates tvSend after the activity is destroyed.
        if (timeContentDownManager != null) {
            timeContentDownManager.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected CardPhoneVerificationContract.Presenter initPresenter() {
        // The presenter receives this activity as its View, and its results come back through the
        // callbacks above.
        return  new CardPhoneVerificationPresenter(this);
    }
}
