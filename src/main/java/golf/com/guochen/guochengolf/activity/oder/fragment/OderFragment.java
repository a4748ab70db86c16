/*
 * Shows one page of orders filtered by a status string taken from its arguments, and runs cancel,
 * refund and payment from each row. lazyLoad fetches password and wallet state, but only on the
 * null and "1" pages, and then loads the list. Cancel, refund, balance payment and a
 * ChangeOrderEvent each reload the list through refreshData. Paying opens a pay-way dialog: choice
 * 3 leads to either a password dialog or a set-password prompt depending on isSet, and any other
 * choice asks for a prepay order that is then sent to the IWXAPI client.
 */
package golf.com.guochen.guochengolf.activity.oder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ChangeOrderEvent;
import golf.com.guochen.data.events.PayPasswordEvent;
import golf.com.guochen.guochengolf.Constants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.MD5;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.retrive.PayPasswordRetrieveOneActivity;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.activity.oder.OderActivity;
import golf.com.guochen.guochengolf.activity.oder.detail.OrderDetailActivity;
import golf.com.guochen.guochengolf.activity.oder.detail.OrderFixDetailActivity;
import golf.com.guochen.guochengolf.activity.oder.evalucation.OrderEvalucationActivity;
import golf.com.guochen.guochengolf.activity.oder.fragment.adapter.OderAdapter;
import golf.com.guochen.guochengolf.activity.oder.fragment.adapter.OderHolder;
import golf.com.guochen.guochengolf.activity.pay.StadiumPayActivity;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OderFragment extends MVPLoadFragment<OderContract.Presenter> implements OderContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srlRealnews;
    /**
     * Decides which finish call stopRefresh makes. The refresh listener resets it to false, and
     * load-more is disabled.
     */
    private boolean isOnLoadMore = false;
    OderAdapter adapter;
    /**
     * Read from the "status" argument in initView and passed unchanged to every refreshData call.
     */
    String statusType;
    @BindView(R.id.ll_defult)
    LinearLayout lldefult;
    @BindView(R.id.img_defult)
    ImageView imgDefult;
    @BindView(R.id.tv_defult)
    TextView tvDefult;
    private IWXAPI api;
    /**
     * Starts at 2 and is overwritten by the pay-way dialog's choice. justPayWay tests it against
     * 3, and it is also forwarded to checkPassword.
     */
    private int selectWay = 2;
    /**
     * Stays null until myWalletFinish runs, so the pay-way dialog can receive null on pages that
     * skip refreshBalance or before the wallet reply arrives.
     */
    UserBalanceBean userBalanceBean;
    /**
     * Set from checkForbankFirstFinish or forced to true by PayPasswordEvent. With choice 3 it
     * decides between the password dialog (true) and the set-password prompt (false).
     */
    boolean isSet = false;


    /**
     * Stores the status under "status", the key initView reads back. A null status is stored as
     * well and is read back as null.
     */
    public static OderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        OderFragment fragment = new OderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run before setListener so that statusType and the adapter exist before any
        // refresh callback can use them.
        initView();
        setListener();

    }

    /**
     * The pages that can show unpaid rows (all and "1") fetch wallet and password state for the
     * pay dialog.
     */
    private void refreshBalance() {
        // The null check comes first because calling equals on a null statusType would throw.
        if (statusType == null || statusType.equals("1")) {
            mPresenter.checkForbankFirst();
            mPresenter.myWallet();
        }
    }


    private void initView() {
        imgDefult.setBackgroundResource(R.mipmap.img_order);
        tvDefult.setText("暂无订单");
        // Assumes the fragment was built by newInstance. Without arguments, getArguments returns
        // null and this line throws.
        statusType = getArguments().getString("status");
        api = WXAPIFactory.createWXAPI(getContext(), Constants.APP_ID, false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sends each row action either to the presenter or to another screen. Numeric order codes
        // and ids are turned into strings by concatenating them with an empty string.
        adapter = new OderAdapter(new OderHolder.OderItemCallBack() {
            @Override
            public void evelcationClick(OrderListBean.ResultBean bean) {
                // The whole row bean is serialized to JSON so that the evaluation screen receives
                // it as one string.
                String json = new Gson().toJson(bean);
                OrderEvalucationActivity.launchActivity(getContext(), json);
            }

            @Override
            public void againToField(OrderListBean.ResultBean bean) {
                // Uses the static coordinates held by OderActivity together with the current time.
                StadiumPayActivity.lanuchActivity(getContext(), bean.getSpace_id(), OderActivity.longitude, OderActivity.latitude, TimeUtils.getNowTime());
            }

            @Override
            public void cancelOder(OrderListBean.ResultBean bean) {
                mPresenter.cancleOrder(bean.getOrder_code() + "");
            }

            @Override
            public void payOder(OrderListBean.ResultBean baseRespBean) {
                selectPayWay(baseRespBean);
            }

            @Override
            public void applayRefund(OrderListBean.ResultBean bean) {
                mPresenter.drawbackOrder(bean.getId() + "");
            }

            @Override
            public void fiedlClick(OrderListBean.ResultBean bean) {
                StadiumDetialActivity.lanuchActivity(getContext(), bean.getSpace_id(), OderActivity.longitude, OderActivity.latitude, TimeUtils.getNowTime());
            }
        });
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<OrderListBean.ResultBean>() {
            @Override
            public void onItemClick(OrderListBean.ResultBean item, int index) {
                // Rows whose status equals ORDER_PAYFINISH open the fix-detail screen, and every
                // other row opens the generic detail screen with the same arguments.
                if (item.getStatus() == NetConstants.ORDER_PAYFINISH) {
                    OrderFixDetailActivity.lanchActivity(getContext(), item.getId() + "", item.getStatus(), OderActivity.longitude, OderActivity.latitude, item.getOrder_code());
                } else {
                    OrderDetailActivity.lanchActivity(getContext(), item.getId() + "", item.getStatus(), OderActivity.longitude, OderActivity.latitude, item.getOrder_code());
                }
            }
        });
        recyclerview.setAdapter(adapter);
    }

    /**
     * Routes the chosen pay way. For example, choice 3 with isSet false shows the set-password
     * prompt, while choice 2 asks the presenter for a prepay order, and that reply reaches
     * payMoney through placeOderFinish.
     */
    private void justPayWay(OrderListBean.ResultBean baseRespBean) {
        if (selectWay == 3) {
            if (isSet) {
                showInputPasswodDialog(baseRespBean);
            } else {
                showSetDialog(baseRespBean);
            }
        } else {
            mPresenter.noticePay(baseRespBean.getOrder_code(), "" + baseRespBean.getPrice(), Utils.getIPAddress(BaseApplication.getContext()));
        }
    }

    private void selectPayWay(OrderListBean.ResultBean baseRespBean) {
        // The dialog's callback first stores the chosen type in selectWay, because justPayWay and
        // the later checkPassword call both read that field.
        DialogUtils.getInstance().showdialogPayWay(getContext(), "微信", userBalanceBean, baseRespBean.getPrice() + "", new DialogUtils.showPayWayCallBack() {
            @Override
            public void selectWay(int type) {
                selectWay = type;
                justPayWay(baseRespBean);
            }
        });
    }

    private void showInputPasswodDialog(OrderListBean.ResultBean bean) {
        // Commit sends the typed password to the presenter, and the dialog's selectWay action
        // reopens the pay-way dialog so the user can switch method.
        DialogUtils.getInstance().showdialogPayPassword(getContext(), bean.getSpace_name(), bean.getPrice() + "", new DialogUtils.PayPasswordCallBack() {
            @Override
            public void commitClick(String password) {
                mPresenter.checkPassword(bean, selectWay, password);
            }

            @Override
            public void forgetClick() {
                startActivity(new Intent(getContext(), PayPasswordRetrieveOneActivity.class));
            }

            @Override
            public void selectWay() {
                selectPayWay(bean);
            }
        });
    }

    //引导设置密码
    private void showSetDialog(OrderListBean.ResultBean bean) {
        // setClick starts phone verification with the logged-in user's mobile number, and
        // changeWayClick returns to the pay-way dialog. isSet changes later only through an event
        // or the presenter.
        DialogUtils.getInstance().showDialogSetPassword(getContext(), new DialogUtils.PayPasswordSetCallBack() {
            @Override
            public void changeWayClick() {
                selectPayWay(bean);
            }

            @Override
            public void setClick() {
                CardPhoneVerificationActivity.lanchActivity(getContext(), UserRepository.getInstance().getUser().getUserBean().getData().getMobile(), CardPhoneVerificationActivity.FROM_SET);
            }
        });
    }

    private void setListener() {
        // Pull-to-refresh clears the load-more flag so that stopRefresh ends the refresh state,
        // then reloads this page's status.
        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnLoadMore = false;
                mPresenter.refreshData(statusType);
            }
        });
        // With load-more off, each list comes whole from one refreshData call.
        srlRealnews.setEnableLoadmore(false);
    }

    private void stopRefresh() {
        // The null check matters because unbind sets srlRealnews to null, and a presenter reply
        // can arrive after that.
        if (srlRealnews != null) {
            if (isOnLoadMore) {
                srlRealnews.finishLoadmore();
            } else {
                srlRealnews.finishRefresh();
            }
        }
    }

    /**
     * Copies the prepay fields from the server reply into a PayReq, fixes the package value,
     * computes the signature locally from the whole order bean and then hands the request to the
     * client created in initView.
     */
    private void payMoney(NoticePayOrderBean orderBean) {
        PayReq req = new PayReq();
        req.appId = orderBean.getRedPacka().getAppid();
        req.partnerId = orderBean.getRedPacka().getMch_id();
        req.prepayId = orderBean.getRedPacka().getPrepay_id();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = orderBean.getRedPacka().getNonce_str();
        req.timeStamp = orderBean.getRedPacka().getTimestamp();
        req.sign = MD5.getSign(orderBean);
        api.sendReq(req);
    }

    /**
     * Runs on the main thread, so the reload can safely touch the refresh layout when results come
     * back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeOrderEvent logoutEvent) {
        mPresenter.refreshData(statusType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChange(PayPasswordEvent logoutEvent) {
        // Marks the payment password as set, so the next payment with choice 3 opens the password
        // dialog instead of the prompt.
        isSet = true;
    }

    @Override
    protected OderContract.Presenter initPresenter() {
        return new OderPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Wallet and password state are requested before the list, for pages that can pay.
        refreshBalance();
        mPresenter.refreshData(statusType);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_oder;
    }

    @Override
    public void erroyMes(String mes) {
        stopRefresh();
    }

    @Override
    public void cancleOrderFinish(String mes) {
        Toast.makeText(getContext(), mes, Toast.LENGTH_LONG).show();
        mPresenter.refreshData(statusType);
    }

    @Override
    public void drawbackOrder(String mes) {
        Toast.makeText(getContext(), mes, Toast.LENGTH_LONG).show();
        mPresenter.refreshData(statusType);
    }

    @Override
    public void getOrderListFinish(OrderListBean orderListBean) {
        // A null or empty result shows the placeholder. The adapter still receives that list,
        // which may be null.
        if (orderListBean.getResult() == null || orderListBean.getResult().size() == 0) {
            lldefult.setVisibility(View.VISIBLE);
        } else {
            lldefult.setVisibility(View.GONE);
        }
        adapter.setListData(orderListBean.getResult());
        adapter.notifyDataSetChanged();
        stopRefresh();
    }

    @Override
    public void placeOderFinish(NoticePayOrderBean payOrderBean) {
        payMoney(payOrderBean);
    }

    @Override
    public void checkPasswordFinish(String mes) {
    }

    @Override
    public void checkForbankFirstFinish(CheckPasswordBean bean) {
        // The server's isIsFirstBank flag is copied into isSet as it is.
        isSet = bean.isIsFirstBank();
    }

    @Override
    public void myWalletFinish(UserBalanceBean bean) {
        userBalanceBean = bean;
    }

    /**
     * After a balance payment, the list is reloaded and the wallet is fetched again, so the next
     * pay-way dialog shows the updated balance.
     */
    @Override
    public void balancePayFinish(BaseRespBean baseRespBean) {
        Toast.makeText(getContext(), baseRespBean.getErrmsg(), Toast.LENGTH_LONG).show();
        mPresenter.refreshData(statusType);
        mPresenter.myWallet();
    }
}
