/*
 * Lets the user choose a saved bank card and enter an amount, then starts a cash-out or sends them
 * to set up a card. initLocalData reads the signed-in user's card list and current selection from
 * UserBankDao; it runs at start and again whenever a ChangeBankEvent arrives. Tapping a card row
 * changes the selection both in the database and on screen. The presenter's check at start reports
 * through checkForbankFirstFinish whether a withdrawal password exists, and gotoActivity uses that
 * flag to choose between the password screen and phone verification. With no cards, submitting
 * opens the add-card screen instead.
 */
package golf.com.guochen.guochengolf.activity.balance.cash.one;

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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import golf.com.guochen.appdomain.domain.CashOutBean;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ChangeBankEvent;
import golf.com.guochen.data.helper.UserBankDao;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.activity.balance.cash.password.CashOutPasswordActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.two.CashOutTwoActivity;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 提现第一个页面    选择提现银行    或 跳转到 提现至新卡
 *
 */
public class CashOutOneActivity extends MVPActivity<CashOutContract.Presenter> implements
        CashOutContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.img_bank)
    ImageView imgBank;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_money)
    EditText tvMoney;
    @BindView(R.id.tv_cash_out)
    TextView tvCashOut;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * The full withdrawable amount from the intent extra "money"; tapping tv_all copies it into
     * the amount field.
     */
    String money;
    List<GetMyBankListBean> bankList;

    /**
     * The chosen card. Its type is set to "3" before use, and isCommit reads its number, name and
     * type.
     */
    GetMyBankListBean selectBean;

    /**
     * Starts as true; checkForbankFirstFinish replaces it with the check's result.
     */
    boolean isSet  = true;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initLocalData();
        initEvent();
        // Called after initEvent, so a result that arrives at once is not undone by initEvent's
        // setClickable(false).
        mPresenter.checkForbankFirst();
    }

    private void initEvent() {
        tvCashOut.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        tvCashOut.setEnabled(false);
        tvCashOut.setClickable(false);
        tvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setChangeStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setChangeStatus() {
        // Enables the button only for a positive number. "" is caught first; "0" and "." both
        // disable it, the second because parseAmount turns its NumberFormatException into 0.
        // "12.5" enables it.
        if (tvMoney.getText().toString().equals("")||parseAmount(tvMoney.getText().toString())<=0) {

            tvCashOut.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
            tvCashOut.setEnabled(false);

        } else {

            tvCashOut.setBackgroundResource(R.drawable.bg_c_green_s_20);
            tvCashOut.setEnabled(true);
        }
    }

    /**
     * Returns 0 for any text Double cannot parse, so malformed input is treated like zero.
     */
    private double parseAmount(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initView() {
        money = getIntent().getStringExtra("money");
        tvAllMoney.setText("可提现金额 ￥"+money);
    }

    private void initLocalData() {
        //获取银行卡列表   和  当前选中的银行卡
        bankList = UserBankDao.getAllBankByUserId(UserRepository.getInstance().getAuthId());
        selectBean = UserBankDao.selectSelcetedBankByUserId(UserRepository.getInstance().getAuthId());
        // With at least one saved card, the card row is shown and the button asks to confirm;
        // otherwise the row is hidden and the button offers cash-out to a new card.
        if (bankList!=null&&bankList.size()>0){
            rlBank.setVisibility(View.VISIBLE);
            tvCashOut.setText("确认提现");
            // A selection without a card number counts as no selection.
            if (selectBean==null||selectBean.getBank_card_num()==null){
                //此时没有选中的银行卡  默认选第一张
                selectBean = bankList.get(0);
                // Marks the first card as selected in memory and writes that back through
                // updateBankById.
                selectBean.setSelect("true");
                GetMyBankListBean getMyBankListBean = bankList.get(0);
                getMyBankListBean.setSelect("true");
                bankList.set(0,getMyBankListBean);
                UserBankDao.updateBankById(selectBean,"true");
            }
            //设置提现方式
            selectBean.setType("3");
            Glide.with(CashOutOneActivity.this).load(selectBean.getLogol()).into(imgBank);
            // Same last-four label as the list rows: a 16-digit number gives substring(12,16).
            tvBankName.setText(selectBean.getCard_name()+"("+selectBean.getBank_card_num().substring(selectBean.getBank_card_num().length()-4,selectBean.getBank_card_num().length())+")");



        }else {
            rlBank.setVisibility(View.GONE);
            tvCashOut.setText("提现至新卡");
        }
    }

    /**
     * Runs on the main thread and reloads the card list and selection each time a ChangeBankEvent
     * is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChange(ChangeBankEvent logoutEvent) {
            //变化银行卡列表
        initLocalData();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cash_out_one;
    }


    @Override
    protected CashOutContract.Presenter initPresenter() {
        return new CashOutPresenter(this);
    }

    @OnClick({R.id.img_back,  R.id.rl_bank, R.id.tv_all,  R.id.tv_cash_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_bank:
                //修改选择的银行
                DialogUtils.getInstance().showdialogBankNumber(this, bankList, new DialogUtils.sheduleBankCallBack() {
                    @Override
                    public void slectBank(GetMyBankListBean bean, int postion) {
                        // Only a different card, compared by id, changes anything; picking the
                        // current card does nothing. The old card is set to false before the new
                        // one is set to true, and the list is then reloaded so the dialog shows
                        // the new flags next time.
                        if (!selectBean.getId().equals(bean.getId())){
                            //取消之前选中的银行卡  更新数据库
                            UserBankDao.updateBankById(selectBean,"false");
                            selectBean = bean;
                            selectBean.setType("3");
                            UserBankDao.updateBankById(selectBean,"true");
                            //更新银行卡列表
                            bankList = UserBankDao.getAllBankByUserId(UserRepository.getInstance().getAuthId());
                            Glide.with(CashOutOneActivity.this).load(bean.getLogol()).into(imgBank);
                            tvBankName.setText(selectBean.getCard_name()+"("+selectBean.getBank_card_num().substring(selectBean.getBank_card_num().length()-4,selectBean.getBank_card_num().length())+")");
                        }
                    }

                    @Override
                    public void addBanck() {
                        //点击了添加    进入添加页面
                        startActivity(new Intent(CashOutOneActivity.this, CashOutTwoActivity.class));

                    }
                });
                break;
            case R.id.tv_all:
                //全部提现
                tvMoney.setText(money);
                break;
            case R.id.tv_cash_out:
                gotoActivity();
                break;
        }
    }

    private void gotoActivity() {
        // Three outcomes: with cards and a password, go to the password screen; with cards but no
        // password, go to phone verification with the user's mobile number; with no cards, open
        // CashOutTwoActivity without closing this screen.
        if (bankList!=null&&bankList.size()>0){
            //存在银行相关数据    判断是否首次提现 ！跳转相关的页面
            if (isSet){
                //已经设置了提现密码    跳转提现密码界面
                isCommit();
            }else {
                //未设置提现密码    进入手机验证界面！手机验证后才可以设置提现密码！
                CardPhoneVerificationActivity.lanchActivity(this, UserRepository.getInstance().getUser().getUserBean().getData().getMobile(),CardPhoneVerificationActivity.FROM_SET);
                finish();
            }

        }else {
            //不存在银行相关数据 直接跳转银行添加页面
            startActivity(new Intent(this,CashOutTwoActivity.class));
        }
    }

    /**
     * Packs the amount, card number, bank name, payment type and holder name into a CashOutBean
     * and passes it as JSON to the password screen. The description text takes its wording from
     * NetConstants.CASH_WAY by card type; for example, type "3" parses to 3 and reads CASH_WAY[3].
     */
    private void isCommit() {


        CashOutBean cashOutBean = new CashOutBean();
        cashOutBean.setAmount(tvMoney.getText().toString());
        cashOutBean.setAccount(selectBean.getBank_card_num());
        cashOutBean.setBankName(selectBean.getCard_name());
        cashOutBean.setPayment(selectBean.getType());
        cashOutBean.setName(selectBean.getUser_name());
        cashOutBean.setInfo(selectBean.getUser_name()+"发起"+ NetConstants.CASH_WAY[Integer.parseInt(selectBean.getType())] +"提现，提现金额为"+tvMoney.getText().toString()+"元");
        //已经设置了密码    这里直接跳转到密码输入界面
        CashOutPasswordActivity.lanchActivity(this,new Gson().toJson(cashOutBean));
        finish();
    }


    @Override
    public void erroyMes(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    @Override
    public void checkForbankFirstFinish(CheckPasswordBean bean) {
        //是否已设置提现密码
        tvCashOut.setClickable(true);
        // The check's isIsFirstBank value is used as-is for the password flag that gotoActivity
        // reads.
        isSet = bean.isIsFirstBank();
    }

    @Override
    public void checkError(String mes) {
        // After a failed check, the submit button stays non-clickable, so gotoActivity cannot be
        // reached from it.
        tvCashOut.setClickable(false);
    }
}
