/*
 * Screen that lists the current user's saved bank cards from the local store. Tapping a card marks
 * it selected and moves it to the top. Only a selected card shows its unbind control, which opens
 * a confirm dialog. After confirming, the card is removed locally at once and a server delete is
 * sent through the presenter. A successful delete posts ChangeBankEvent, and when that event is
 * delivered the list is reloaded from the local store.
 */
package golf.com.guochen.guochengolf.activity.balance.bank;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.data.events.ChangeBankEvent;
import golf.com.guochen.data.helper.UserBankDao;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.activity.balance.bank.adapter.UserBankManageAdapter;
import golf.com.guochen.guochengolf.activity.balance.cash.two.CashOutTwoActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserBankManegeActivity extends MVPActivity<UserBankManagerContract.Presenter>
                                    implements UserBankManagerContract.View{



    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    UserBankManageAdapter adapter;
    /**
     * The same list object is handed to the adapter, so edits made here are what the adapter binds
     * from.
     */
    List<GetMyBankListBean> bankListBeans;

    /**
     * Index of the card most recently confirmed for unbinding.
     */
    int position;


    /**
     * Order matters: the adapter must exist before initLocalData fills it and before initEvemt
     * sets its listener.
     */
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initLocalData();
        initEvemt();
    }

    private void initView() {
        adapter = new UserBankManageAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    private void initLocalData() {
        bankListBeans = new ArrayList<>();
        // Loads only the cards stored under the current auth id; an empty result gives an empty
        // list.
        bankListBeans = UserBankDao.getAllBankByUserId(UserRepository.getInstance().getAuthId());
        adapter.setListBeanList(bankListBeans);
        adapter.notifyDataSetChanged();
    }



    private void initEvemt() {
        adapter.setListenner(new UserBankManageAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The selected card is kept at index 0, so only that entry ever has to be cleared.
                GetMyBankListBean bean1 = bankListBeans.get(0);
                // Tapping the top card only toggles its selection, for example between showing and
                // hiding its unbind control.
                if (position == 0){
                    if (bean1.isSelect() !=null && bean1.isSelect().equals("true")){
                        bean1.setSelect("false");
                    }else {
                        bean1.setSelect("true");
                    }
                    bankListBeans.set(0,bean1);
                    adapter.setListBeanList(bankListBeans);
                    adapter.notifyItemChanged(position);
                }else {
                    bean1.setSelect("false");
                    bankListBeans.set(0,bean1);
                    GetMyBankListBean bean2 = bankListBeans.get(position);
                    bean2.setSelect("true");
                    bankListBeans.set(position,bean2);
                    int toPosition = 0;
                    // Moves the tapped card to the top; for example, tapping index 3 turns order
                    // A,B,C,D into D,A,B,C.
                    bankListBeans.add(toPosition,bankListBeans.remove(position));
                    adapter.setListBeanList(bankListBeans);
                    adapter.notifyItemMoved(position, toPosition);
                    // Since toPosition is 0, this rebinds position+1 rows starting at 0; for
                    // position 3 that is rows 0 to 3, so each moved row shows its new selection
                    // state.
                    adapter.notifyItemRangeChanged(Math.min(position, toPosition),Math.abs(position + toPosition) + 1);
                }

            }

            @Override
            public void itemUnbindCkick(int position) {
                bankUnbind(position);
            }
        });
    }

    /**
     * The card is removed only after the user confirms in the dialog; cancelling leaves the list
     * unchanged.
     */
    private void bankUnbind(int p) {

        DialogUtils.getInstance().showdialogUnbindBank(this, new DialogUtils.BankUnbindCallBack() {
                @Override
                public void unSave() {
                    position = p;

                    // The local record is deleted before the server replies, so a failed server
                    // delete still removes it from this screen.
                    bankListBeans.get(position).delete();

                    // The card number must be read here, before the entry is removed from the list
                    // two steps later.
                    mPresenter.deleteBankCard(bankListBeans.get(position).getBank_card_num());

                    bankListBeans.remove(position);

                    adapter.setListBeanList(bankListBeans);
                    adapter.notifyDataSetChanged();
                }
        });
    }


    /**
     * Runs on the main thread and replaces the whole list with a fresh load from the local store,
     * which also clears any selection made on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChange(ChangeBankEvent logoutEvent) {
        initLocalData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bank_manage;
    }

    @OnClick({R.id.img_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, CashOutTwoActivity.class));
                // This screen closes after opening the add-card screen.
                finish();
                break;
        }
    }

    @Override
    protected UserBankManagerContract.Presenter initPresenter() {
        return new UserBankManagerPresenter(this);
    }


    @Override
    public void erroyMes(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    @Override
    public void deleteBankCardFinish(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        // Tells every subscriber, this screen included, that the saved cards have changed.
        EventBus.getDefault().post(new ChangeBankEvent(true));
    }
}
