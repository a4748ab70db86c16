/*
 * Shows the user's order list and drives paying for an order, either through the WeChat app or
 * from the account balance behind a pay password. On bind it builds the list and the WeChat API,
 * starts location, and asks the presenter for the wallet, the password flag and the first page of
 * orders. Those results come back through the View callbacks and are cached in fields. Tapping pay
 * opens a pay-way dialog, and the chosen type picks the route. Type 3 goes to the password or
 * set-password dialog and then checkPassword; any other type goes to noticePay, whose result
 * becomes a WeChat PayReq. Cancelling an order and a successful balance payment both reload page
 * 1.
 */
package golf.com.guochen.guochengolf.activity.oder.pay;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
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
import golf.com.guochen.guochengolf.Constants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.LocationUtil;
import golf.com.guochen.guochengolf.Utils.MD5;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.retrive.PayPasswordRetrieveOneActivity;
import golf.com.guochen.guochengolf.activity.oder.detail.OrderDetailActivity;
import golf.com.guochen.guochengolf.activity.oder.detail.OrderFixDetailActivity;
import golf.com.guochen.guochengolf.activity.oder.fragment.adapter.OderAdapter;
import golf.com.guochen.guochengolf.activity.oder.fragment.adapter.OderHolder;
import golf.com.guochen.guochengolf.activity.pay.StadiumPayActivity;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

public class OrderPayActivity extends MVPActivity<OrderPayContract.Presenter> implements OrderPayContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_defult)
    LinearLayout llDefult;
    OderAdapter adapter;
    /**
     * Pay type last reported by the pay-way dialog, which justPayWay reads, so the dialog callback
     * must store it first. It starts at 2, which justPayWay would send down the noticePay route.
     */
    private int selectWay = 2;
    private IWXAPI api;
    /**
     * Cached from myWalletFinish and passed to the pay-way dialog; it is still null if the user
     * taps pay before the wallet request returns.
     */
    UserBalanceBean userBalanceBean;
    /**
     * Copied from checkForbankFirstFinish; when true the balance route asks for the pay password,
     * otherwise it offers to set one. It stays false until that request answers.
     */
    boolean isSet = false;
    LocationUtil locationUtil;
    /**
     * Fallback coordinates, kept as strings, that the detail and stadium screens receive until a
     * location callback replaces them.
     */
    String lattitude = "39.980544";
    String longtitude = "116.478444";

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView runs before the presenter calls below because their results go to the adapter
        // it creates.
        initView();
        initLocation();
        // The wallet and password flag are fetched up front so they are cached by the time the
        // user taps pay; the list starts at page 1 with status "1".
        mPresenter.myWallet();
        mPresenter.checkForbankFirst();
        mPresenter.refreshData("1");
    }

    private void initView() {
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only cancel, pay and the stadium link act on this screen; the other row callbacks do
        // nothing.
        adapter = new OderAdapter(new OderHolder.OderItemCallBack() {
            @Override
            public void evelcationClick(OrderListBean.ResultBean bean) {

            }


            @Override
            public void againToField(OrderListBean.ResultBean bean) {

            }

            @Override
            public void cancelOder(OrderListBean.ResultBean bean) {
                // The order code is turned into a string; the list reloads in cancleOrderFinish
                // once the server confirms the cancel.
                mPresenter.cancleOrder(bean.getOrder_code() + "");
            }

            @Override
            public void payOder(OrderListBean.ResultBean baseRespBean) {
                selectPayWay(baseRespBean);
            }

            @Override
            public void applayRefund(OrderListBean.ResultBean bean) {

            }

            @Override
            public void fiedlClick(OrderListBean.ResultBean bean) {
                // Opens stadium booking with the row's space id, the latest known coordinates and
                // the current time.
                StadiumPayActivity.lanuchActivity(OrderPayActivity.this, bean.getSpace_id(), longtitude, lattitude
                        , TimeUtils.getNowTime());
            }
        });
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<OrderListBean.ResultBean>() {
            @Override
            public void onItemClick(OrderListBean.ResultBean item, int index) {
                // Paid orders open the fixed-detail screen and every other status opens the
                // regular detail screen; both receive id, status, coordinates and order code.
                if (item.getStatus() == NetConstants.ORDER_PAYFINISH) {
                    OrderFixDetailActivity.lanchActivity(OrderPayActivity.this, item.getId() + "", item.getStatus(), longtitude, lattitude
                            , item.getOrder_code());
                } else {
                    OrderDetailActivity.lanchActivity(OrderPayActivity.this, item.getId() + "", item.getStatus(), longtitude, lattitude
                            , item.getOrder_code());
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 选择完后直接支付方式
     */
    private void justPayWay(OrderListBean.ResultBean baseRespBean) {
        // Type 3 is the balance route: it needs a pay password, so isSet decides between entering
        // one and setting one first. Any other type asks the server for a WeChat prepay order with
        // the price and the device IP, answered in placeOderFinish.
        if (selectWay == 3) {
            if (isSet) {
                showInputPasswodDialog(baseRespBean);
            } else {
                showSetDialog(baseRespBean);
            }
        } else {
            mPresenter.noticePay(baseRespBean.getOrder_code(), baseRespBean.getPrice() + "", Utils.getIPAddress(BaseApplication.getContext()));
        }
    }

    /**
     * 选择支付方式
     */
    private void selectPayWay(final OrderListBean.ResultBean baseRespBean) {
        // The dialog shows the WeChat label, the cached balance and the price. Its callback stores
        // the chosen type before justPayWay reads it, so reopening this dialog from the password
        // or set dialogs restarts the choice.
        DialogUtils.getInstance().showdialogPayWay(this, "微信", userBalanceBean, baseRespBean.getPrice() + "", new DialogUtils.showPayWayCallBack() {
            @Override
            public void selectWay(int type) {
                selectWay = type;
                justPayWay(baseRespBean);
            }
        });
    }

    /**
     * 输入密码
     */
    private void showInputPasswodDialog(final OrderListBean.ResultBean bean) {
        DialogUtils.getInstance().showdialogPayPassword(this, bean.getSpace_name(), bean.getPrice() + "", new DialogUtils.PayPasswordCallBack() {
            @Override
            public void commitClick(String password) {
                // Passes the whole order and the type so the presenter can pay by order code once
                // the password is accepted.
                mPresenter.checkPassword(bean, selectWay, password);
            }

            @Override
            public void forgetClick() {
                startActivity(new Intent(OrderPayActivity.this, PayPasswordRetrieveOneActivity.class));

            }

            @Override
            public void selectWay() {
                // Lets the user switch away from balance pay without leaving the flow.
                selectPayWay(bean);
            }
        });
    }

    private void showSetDialog(final OrderListBean.ResultBean bean) {
        DialogUtils.getInstance().showDialogSetPassword(this, new DialogUtils.PayPasswordSetCallBack() {
            @Override
            public void changeWayClick() {
                selectPayWay(bean);
            }

            @Override
            public void setClick() {
                // Sends the stored user's mobile number to phone verification in set mode; the
                // call chain assumes a logged-in user whose data is loaded.
                CardPhoneVerificationActivity.lanchActivity(OrderPayActivity.this, UserRepository.getInstance().getUser().getUserBean().getData().getMobile(),
                        CardPhoneVerificationActivity.FROM_SET);
            }
        });
    }

    private void initLocation() {
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double lat, double lgt, AMapLocation aMapLocation) {
                // Both callbacks store the fix as strings, e.g. lat 39.98 becomes "39.98", so
                // later screen launches use the newest position.
                longtitude = lgt + "";
                lattitude = lat + "";
            }

            @Override
            public void callBackStreet(String city, String district, String street, double lat, double lgt, AMapLocation aMapLocation) {
                longtitude = lgt + "";
                lattitude = lat + "";
            }
        });
        locationUtil.startLocate(getApplicationContext());
    }

    @Override
    protected OrderPayContract.Presenter initPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void erroyMes(String mes) {

    }

    @Override
    public void cancleOrderFinish(String mes) {
        // Shows the server's message, then reloads page 1 so the cancelled order's new state
        // appears.
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        mPresenter.refreshData("1");
    }

    @Override
    public void placeOderFinish(NoticePayOrderBean payOrderBean) {
        payMoney(payOrderBean);
    }

    private void payMoney(NoticePayOrderBean orderBean) {
        // Builds the WeChat app-pay request from the prepay data in getRedPacka. "Sign=WXPay" is
        // the fixed package value the WeChat SDK expects, and the signature is computed locally
        // from the whole response by MD5.getSign. sendReq hands the request to the WeChat app.
        final PayReq req = new PayReq();
        req.appId = orderBean.getRedPacka().getAppid();
        req.partnerId = orderBean.getRedPacka().getMch_id();
        req.prepayId = orderBean.getRedPacka().getPrepay_id();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = orderBean.getRedPacka().getNonce_str();
        req.timeStamp = orderBean.getRedPacka().getTimestamp();
        req.sign = MD5.getSign(orderBean);
        api.sendReq(req);
    }

    @Override
    public void getOrderListFinish(OrderListBean orderListBean) {
        // An empty result shows the placeholder and still replaces the adapter data, so old rows
        // disappear. For example, after the only order is cancelled the list empties and the
        // placeholder shows.
        if (orderListBean.getResult().size() == 0) {
            llDefult.setVisibility(View.VISIBLE);
        } else {
            llDefult.setVisibility(View.GONE);
        }
        adapter.setListData(orderListBean.getResult());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void myWalletFinish(UserBalanceBean bean) {
        userBalanceBean = bean;
    }

    @Override
    public void balancePayFinish(BaseRespBean baseRespBean) {
        // Reloads both the list and the wallet so the paid order and the updated balance appear in
        // the next pay dialog.
        Toast.makeText(this, baseRespBean.getErrmsg(), Toast.LENGTH_LONG).show();
        mPresenter.refreshData("1");
        mPresenter.myWallet();
    }

    @Override
    public void checkPasswordFinish(String mes) {

    }


    @Override
    public void checkForbankFirstFinish(CheckPasswordBean bean) {
        // Stores the flag that justPayWay reads to choose between entering a password and setting
        // one up.
        isSet = bean.isIsFirstBank();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        // The back icon closes the screen.
        finish();
    }
}
