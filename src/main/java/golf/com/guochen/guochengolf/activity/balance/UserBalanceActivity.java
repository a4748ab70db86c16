/*
 * Shows the user's wallet balance and bank card count, and leads to payment settings, cash-out,
 * card management and balance records. After view binding it asks the presenter for the wallet and
 * the bank list, and shows the card count held locally until the presenter calls back
 * myWalletFinis and myBankList. The count field is shared: isAddBank reads it, and it is set first
 * from the local store and then from the server list. A ChangeBankEvent repeats the whole load.
 */
package golf.com.guochen.guochengolf.activity.balance;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.data.beans.UserBankListBeans;
import golf.com.guochen.data.events.ChangeBankEvent;
import golf.com.guochen.data.helper.UserBankDao;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.bank.UserBankManegeActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.two.CashOutTwoActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.way.SelectCashWayActivity;
import golf.com.guochen.guochengolf.activity.balance.record.UserBalanceRecoredActivity;
import golf.com.guochen.guochengolf.activity.balance.set.PaySetingActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class UserBalanceActivity extends MVPActivity<UserBalanceContract.Presenter> implements UserBalanceContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_moneyTitle)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_cash)
    TextView tvCrash;
    @BindView(R.id.img_bank)
    ImageView imgBank;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Number of bank cards, which decides where a tap on rl_add leads; it stays 0 until initData
     * runs.
     */
    int count;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initData must run before initView, since initView prints count and initData is what
        // reads it from the local store.
        initData();
        initView();
    }

    private void initData() {
        mPresenter.myWallet();
        mPresenter.myBankList();
        // The local count shows at once; the presenter's myBankList callback may replace it when
        // the server answers.
        count = UserBankDao.getAllCountByUserId(UserRepository.getInstance().getAuthId());
    }

    private void initView() {
        tvCount.setText(count + "张");
    }

    @Override
    protected int getLayoutRes() {

        return R.layout.activity_my_balance;
    }

    @Override
    protected UserBalanceContract.Presenter initPresenter() {
        return new UserBalancePresenter(this);
    }

    @OnClick({R.id.img_back, R.id.img_set, R.id.tv_cash, R.id.rl_add, R.id.rl_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_set:
                startActivity(new Intent(this, PaySetingActivity.class));
                break;
            case R.id.tv_cash:
                gotoActivity();
                break;
            case R.id.rl_add:
                isAddBank();
                break;
            case R.id.rl_record:
                startActivity(new Intent(this, UserBalanceRecoredActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread because it updates views, and it reloads both requests and the local
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChange(ChangeBankEvent logoutEvent) {
        initData();
        initView();
    }

    @Override
    public void erroyMes(String mes) {
    }

    @Override
    public void myWalletFinis(UserBalanceBean bean) {
        tvMoney.setText(bean.getMyWallet());
    }

    private void isAddBank() {
        // With no card (count 0) the user goes to CashOutTwoActivity; with one or more cards, to
        // UserBankManegeActivity.
        if (count == 0) {
            startActivity(new Intent(this, CashOutTwoActivity.class));
        } else {
            startActivity(new Intent(this, UserBankManegeActivity.class));
        }
    }

    private void gotoActivity() {
        Intent intent = new Intent(this, SelectCashWayActivity.class);
        // Passes the displayed balance text, so before myWalletFinis runs it carries whatever
        // tv_money shows from the layout.
        intent.putExtra("money", tvMoney.getText().toString());
        startActivity(intent);
    }

    @Override
    public void myBankList(UserBankListBeans bankListBeans) {
        // The server list replaces the count, so later taps on rl_add follow the server's number.
        count = bankListBeans.getGetMyBankList().size();
        tvCount.setText(bankListBeans.getGetMyBankList().size() + "张");
        // Every stored GetMyBankListBean row is deleted before saving, so the local table holds
        // only this response's cards and the count read in initData matches the last server list.
        LitePal.deleteAll(GetMyBankListBean.class);
        LitePal.saveAll(bankListBeans.getGetMyBankList());
    }
}
