/*
 * Runs a booking-and-payment screen for one golf space: it reads the space id, coordinates and a
 * server time string from the launching Intent, then asks the presenter for wallet data, space
 * details and first-bank/password status. Presenter callbacks fill shared fields (bean, nowPrice,
 * oldPrice, userBalanceBean, isSet) that the click handlers later read. Date and time pickers
 * rebuild the `time` tee-time string and re-query holiday pricing. Paying checks the form, builds
 * a PlaceOrderBean and either places the order or goes through a pay-password dialog first; an
 * order result is handed to WeChat as a PayReq.
 */
package golf.com.guochen.guochengolf.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.DateBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.PlaceOrderBean;
import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.PayPasswordEvent;
import golf.com.guochen.guochengolf.Constants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.CalendarUtil;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.MD5;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.retrive.PayPasswordRetrieveOneActivity;
import golf.com.guochen.guochengolf.activity.field.adapter.StadiumDetailPackageAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.FlowLayout;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StadiumPayActivity extends MVPActivity<StadiumPayContract.Presenter> implements StadiumPayContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_way)
    RelativeLayout rlWay;
    @BindView(R.id.bt_reduce)
    Button btReduce;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.tv_number)
    EditText etNumber;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.img_date)
    ImageView imgDate;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.recy_type)
    RecyclerView recyType;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_Tel)
    EditText etTel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_Discount)
    TextView tvDiscount;
    @BindView(R.id.img_self)
    ImageView imgSelf;
    @BindView(R.id.rl_self)
    RelativeLayout rlSelf;
    @BindView(R.id.img_way)
    ImageView imgWay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.rl_package)
    RelativeLayout rlPackage;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_DiscountMoney)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_selfMoney)
    TextView tvSelMoney;
    @BindView(R.id.flow_privilege)
    FlowLayout flowPrivilege;

    /**
     * Created in initView and filled in setDatas with the space's meal packages.
     */
    StadiumDetailPackageAdapter adapter;
    /**
     * WeChat API handle, created at the end of initData and used only by payMoney to send the
     * PayReq.
     */
    private IWXAPI api;
    String year;
    /**
     * Pay method as a 1-based index into NetConstants.payWay; it starts at 2, and the value 3
     * makes gotoPay go through the pay-password dialogs.
     */
    int selectWay = 2;
    UserBalanceBean userBalanceBean;
    /**
     * Unit price as a decimal string, fed to BigDecimal and multiplied by the count; it is
     * replaced by setDatas and by each isHoliday result.
     */
    String nowPrice = "0.00";//现价
    String oldPrice = "0.00";//原价
    /**
     * Stays true until checkForbankFirstFinish overwrites it with the server flag; a
     * PayPasswordEvent sets it back to true.
     */
    boolean isSet = true;//默认已经设置
    /**
     * Holds the three date lists from CalendarUtil; selectData passes elements 0, 1 and 2 to the
     * date dialog, so all three must exist.
     */
    List<ArrayList<Date>> listDate;//日期数据
    /**
     * Starts as the launch time and is replaced by any date picked in the dialog; its year is
     * reused whenever `time` is rebuilt.
     */
    Date dateFromServer;//服务器时间
    String spaceId, longitude, latitude, time;


    /**
     * Every extra put here is read back by the same key in initData; `time` must match "yyyy-MM-dd
     * HH:mm:ss" or the screen falls back to the device clock.
     */
    public static void lanuchActivity(Context context, String spaceId, String longitude, String latitude, String time) {
        Intent intent = new Intent(context, StadiumPayActivity.class);
        intent.putExtra("spaceId", spaceId);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("time", time);
        Log.d("查询spaceId",spaceId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_stadium_pay;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The password check is requested before initData, so isSet may be updated before the user
        // can reach the pay button.
        mPresenter.checkForbankFirst();
        initView();
        initData();
        Utils.setStatusTextColor(false, this);
    }

    private void initView() {
        // The pay button stays disabled and grey until setDatas has loaded a space, because
        // gotoPay and getPalceOderBean dereference `bean`.
        tvPay.setEnabled(false);
        tvPay.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        recyType.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StadiumDetailPackageAdapter();
        recyType.setAdapter(adapter);
        // Starts the count at 1 so the first price shown equals the unit price.
        etNumber.setText("1");
    }

    private void initData() {
        spaceId = getIntent().getStringExtra("spaceId");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        time = getIntent().getStringExtra("time");
        mPresenter.myWallet();
        mPresenter.spaceInfoDetial(spaceId,longitude,latitude,time);
        listDate = new CalendarUtil().renderCalendar();
        // Device time is the fallback; if parsing the launch string throws, this value stays in
        // place.
        dateFromServer = new Date();
        try {
             dateFromServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            System.out.println("DateTime>>>>>>: " + dateFromServer);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // initMonthAndDay runs first, while tvTime is still empty, so the `time` it builds is
        // incomplete until initTime rebuilds it with the hour and minute.
        initMonthAndDay(dateFromServer);
        initTime();
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
    }

    /**
     * Zero-pads month and day into "MM-dd"; Date.getMonth is 0-based, so month index 2 and day 7
     * give "03-07". It also rebuilds `time` with the year (getYear + 1900) and whatever tvTime
     * holds.
     */
    private void initMonthAndDay(Date dateFromServer) {
        String month;
        String date;
        if (dateFromServer.getMonth() + 1 < 10) {
            month = "0" + (dateFromServer.getMonth() + 1);
        } else {
            month = "" + (dateFromServer.getMonth() + 1);
        }
        if (dateFromServer.getDate() < 10) {
            date = "0" + (dateFromServer.getDate());
        } else {
            date = "" + (dateFromServer.getDate());
        }

        String startDate = month + "-" + date;
        tvDate.setText(startDate);
        time = (dateFromServer.getYear() + 1900) + "-" + tvDate.getText().toString() + " " + tvTime.getText().toString();
    }


    /**
     * Zero-pads hour and minute into "HH:mm", e.g. 9 and 5 give "09:05", then rebuilds `time` as
     * year-MM-dd HH:mm from the two text views.
     */
    private void initTime() {
        String hour;
        String minute;
        if (dateFromServer.getHours() < 10) {
            hour = "0" + dateFromServer.getHours();
        } else {
            hour = "" + dateFromServer.getHours();
        }

        if (dateFromServer.getMinutes() < 10) {
            minute = "0" + dateFromServer.getMinutes();
        } else {
            minute = "" + dateFromServer.getMinutes();
        }

        tvTime.setText(hour + ":" + minute);
        time = (dateFromServer.getYear() + 1900) + "-" + tvDate.getText().toString() + " " + tvTime.getText().toString();
    }

    /**
     * Clears the old privilege tags first, so repeated loads do not pile up views. It returns with
     * the layout empty on null or empty text, and otherwise adds one TextView per piece split on
     * the full-width comma, e.g. "A，B" gives two tags.
     */
    private void initFlowPrivilegeData(String oldText){
        flowPrivilege.removeAllViews();
        if(oldText==null||TextUtils.isEmpty(oldText)){//如果查询详情无特权
            return;
        }
        String []mVals=oldText.split("，");
        for(int i = 0; i < mVals.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_stadium_privilege, flowPrivilege, false);
            tv.setText(mVals[i]);
            flowPrivilege.addView(tv);
        }
    }

    /**
     * Reads only the first entry of bean.getLists(). An isHoliday value of "0" or "1" takes the
     * regular price and original price; any other value takes the holiday pair.
     */
    private void setDatas(StadiumDetailBean.ResultBean bean) {
        tvName.setText(bean.getLists().get(0).getSpaceName());
        if(bean.getLists().get(0).getIsHoliday().equals("0"))
        {
            nowPrice = bean.getLists().get(0).getPrice();
            oldPrice =  bean.getLists().get(0).getOriginalPrice();
        }
        else  if(bean.getLists().get(0).getIsHoliday().equals("1"))
        {
            nowPrice = bean.getLists().get(0).getPrice();
            oldPrice =  bean.getLists().get(0).getOriginalPrice();
        }
        else
        {
            nowPrice = bean.getLists().get(0).getHolidaysPrice();
            oldPrice =  bean.getLists().get(0).getOriginalHolidaysPrice();
        }
            // The selected total, the discounted unit price and the pay label all start at the
            // unit price, which matches the initial count of 1.
            tvSelMoney.setText(nowPrice);
            tvDiscountMoney.setText(nowPrice);
            tvPay.setText("去支付" + nowPrice + "元");


        // When no original price is given, the total label falls back to the current price.
        if(oldPrice!=null)
        {
            tvMoney.setText("总价" + oldPrice);}
        else
        {
            tvMoney.setText("总价" + nowPrice);
        }
        // The pay button is enabled only here, after space data exists.
        tvPay.setEnabled(true);
        tvPay.setBackgroundResource(R.drawable.bg_c_red_s_20);
        initFlowPrivilegeData(bean.getLists().get(0).getPrivilege());
        // With no meal packages, the whole package row is hidden instead of showing an empty list.
        if (bean.getListMeal() != null && bean.getListMeal().size() > 0) {
            adapter.setListData(bean.getListMeal());
            adapter.notifyDataSetChanged();
        } else {
            rlPackage.setVisibility(View.GONE);
        }
        // Pre-fills the contact phone from the logged-in user's mobile number; the user can still
        // edit it.
        etTel.setText(UserRepository.getInstance().getUser().getUserBean().getData().getMobile());
    }


    /**
     * Stays null until getSpaceInfDetailFinish runs; the password dialog, order building and
     * isHoliday all read its first list entry.
     */
    StadiumDetailBean.ResultBean bean;
    @OnClick({R.id.img_back, R.id.rl_time, R.id.rl_date, R.id.rl_way, R.id.bt_reduce, R.id.bt_add, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_time:
                selectTime();
                break;
            case R.id.rl_date:
                selectData();
                break;
            case R.id.rl_way:
                selectPayWay();
                break;
            case R.id.bt_reduce:
                changeNumber(false);
                break;
            case R.id.bt_add:
                changeNumber(true);
                break;
            case R.id.tv_pay:
                gotoPay();
                break;
        }
    }

    /**
     * Adding to an empty field gives 1. Reducing stops at 0: an empty field or "0" is set to "0".
     * The total is then recomputed as nowPrice × count with BigDecimal, e.g. "120.00" × 3 gives
     * "360.00", since the scale of the price string is kept.
     */
    private void changeNumber(boolean isAdd) {
        if (isAdd) {
            if (etNumber.getText().toString().equals("")) {
                etNumber.setText("1");
            } else {
                etNumber.setText("" + (Integer.parseInt(etNumber.getText().toString()) + 1));
            }
        } else {
            if (etNumber.getText().toString().equals("") || etNumber.getText().toString().equals("0")) {
                etNumber.setText("0");
            } else {
                etNumber.setText("" + (Integer.parseInt(etNumber.getText().toString()) - 1));
            }

        }
        String price = new BigDecimal(nowPrice).multiply(BigDecimal.valueOf(Integer.parseInt(etNumber.getText().toString()))).toPlainString();
            tvSelMoney.setText(price + "");
            tvPay.setText("去支付" + price + "元");
    }

    /**
     * Validation order is count, then name, then phone; the first empty field shows its toast and
     * stops. Only pay way 3 needs a pay password, and isSet chooses between entering it and
     * setting one up.
     */
    private void gotoPay() {
        if (etNumber.getText().toString().equals("") || etNumber.getText().toString().equals("0")) {
            Toast.makeText(this, "请先添加购买数量", Toast.LENGTH_LONG).show();
            return;
        }

        if (etUserName.getText().toString().equals("")) {
            Toast.makeText(this, "请先填写姓名", Toast.LENGTH_LONG).show();
            return;
        }

        if (etTel.getText().toString().equals("")) {
            Toast.makeText(this, "请先填写联系方式", Toast.LENGTH_LONG).show();
            return;
        }

        if (selectWay == 3) {//判断是否已设置支付密码
            if (isSet) {//输入密码
                showInputPasswodDialog();
            } else {
                showSetDialog();
            }
        } else {
            placeOrder();
        }
    }

    private void showInputPasswodDialog() {
        DialogUtils.getInstance().showdialogPayPassword(this, bean.getLists().get(0).getSpaceName(), tvSelMoney.getText().toString(), new DialogUtils.PayPasswordCallBack() {
            @Override
            public void commitClick(String password) {
                // The order bean is built only when the password is committed, so it carries the
                // count, date and time current at that moment.
                mPresenter.checkPassword(getPalceOderBean(), selectWay, password);
            }

            @Override
            public void forgetClick() {
                startActivity(new Intent(StadiumPayActivity.this, PayPasswordRetrieveOneActivity.class));
            }

            @Override
            public void selectWay() {//支付方式
                selectPayWay();
            }
        });

    }

    private void showSetDialog() {
        DialogUtils.getInstance().showDialogSetPassword(this, new DialogUtils.PayPasswordSetCallBack() {
            @Override
            public void changeWayClick() {
                selectPayWay();
            }

            @Override
            public void setClick() {
                // Starts phone verification with the user's mobile in set-password mode; returning
                // a PayPasswordEvent flips isSet to true.
                CardPhoneVerificationActivity.lanchActivity(StadiumPayActivity.this, UserRepository.getInstance().getUser().getUserBean().getData().getMobile(), CardPhoneVerificationActivity.FROM_SET);
            }
        });
    }

    private void placeOrder() {
        mPresenter.placeOrder(getPalceOderBean(), selectWay);
    }

    /**
     * Disables the pay button to block repeated submits; payMoney or erroMes enables it again. The
     * tee time is rebuilt here from the current pickers rather than trusting the cached `time`,
     * and the price is the same nowPrice × count product used for the label.
     */
    private PlaceOrderBean getPalceOderBean() {
        tvPay.setEnabled(false);
        PlaceOrderBean placeOrderBean = new PlaceOrderBean();
        placeOrderBean.setPayment(selectWay + "");
        placeOrderBean.setPeopleNum(etNumber.getText().toString());
        String price = new BigDecimal(nowPrice).multiply(BigDecimal.valueOf(Integer.parseInt(etNumber.getText().toString()))).toPlainString();
        placeOrderBean.setPrice(price + "");
        placeOrderBean.setSpaceName(bean.getLists().get(0).getSpaceName());
        placeOrderBean.setSpaceImagUrl(bean.getLists().get(0).getBallImageUrl());
        time = (dateFromServer.getYear() + 1900) + "-" + tvDate.getText().toString() + " " + tvTime.getText().toString();
        placeOrderBean.setTeeTime(time);
        placeOrderBean.setSpaceTel(bean.getLists().get(0).getBallParkTelephone());
        placeOrderBean.setSpaceId(bean.getLists().get(0).getSpaceId());
        placeOrderBean.setUserName(etUserName.getText().toString());
        placeOrderBean.setUserMobile(etTel.getText().toString());
        placeOrderBean.setAddress(bean.getLists().get(0).getAddress());
        return placeOrderBean;
    }


    /**
     * Copies app id, partner id, prepay id, nonce and timestamp from the server's order data into
     * a WeChat PayReq. packageValue is the fixed "Sign=WXPay" that the WeChat SDK expects for app
     * payments, and the signature comes from MD5.getSign over the order bean.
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
        tvPay.setEnabled(true);
    }

    private void selectTime()//选择时间弹窗
    {
        DialogUtils.getInstance().showdialogTime(this, new DialogUtils.timeSelectCallBack() {
            @Override
            public void selectTime(String times) {
                String startTime;
                // A four-character time such as "9:30" gets a leading 0, giving "09:30" so it
                // matches the HH:mm format that initTime produces.
                if (times.length() == 4) {
                    startTime = 0 + times;
                } else {
                    startTime = times;
                }
                tvTime.setText(startTime);
                time = (dateFromServer.getYear() + 1900) + "-" + tvDate.getText().toString() + " " + tvTime.getText().toString();
                // Each time change re-asks the presenter for the price, because the date/time can
                // change whether the holiday rate applies.
                mPresenter.isHoliday(spaceId, time);
            }
        });
    }


    private void selectData()//选择日期弹窗
    {

        DialogUtils.getInstance().showdialogDate(this, listDate.get(0), listDate.get(1), listDate.get(2), new DialogUtils.ItemClickCallback() {
            @Override
            public void itemClick(Date date) {
                // The picked Date replaces dateFromServer, so its year is also used when `time` is
                // next rebuilt.
                dateFromServer = date;
                // initMonthAndDay must run before isHoliday because it rewrites `time` with the
                // new month and day.
                initMonthAndDay(date);
                mPresenter.isHoliday(spaceId, time);
            }
        });
    }

    private void selectPayWay() {
        // The dialog receives the current way text, the wallet balance and the current total, so
        // it can show what is affordable; userBalanceBean may still be null if myWallet has not
        // returned.
        DialogUtils.getInstance().showdialogPayWay(this, tvWay.getText().toString(), userBalanceBean, tvSelMoney.getText().toString(), new DialogUtils.showPayWayCallBack() {
            @Override
            public void selectWay(int type) {
                selectWay = type;
                // The dialog's type is 1-based, so type 1 maps to payWay[0].
                tvWay.setText(NetConstants.payWay[type - 1]);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChange(PayPasswordEvent logoutEvent) {
        isSet = true;
    }


    @Override
    protected void onDestroy() {
        // Closes any dialog the shared DialogUtils instance is showing before the activity's
        // window goes away.
        DialogUtils.getInstance().dissmissDialog();
        super.onDestroy();
    }

    @Override
    protected StadiumPayContract.Presenter initPresenter() {
        return new StadiumPayPresenter(this);
    }

    @Override
    public void erroMes(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        tvPay.setEnabled(true);
    }


    @Override
    public void placeOderFinish(NoticePayOrderBean payOrderBean) {
        payMoney(payOrderBean);
    }

    @Override
    public void checkPasswordFinish(String mes) {

    }
    @Override
    public void getSpaceInfDetailFinish(StadiumDetailBean bean) {
        // Keeps only the first result; setDatas and the later order code read from it.
        this.bean=bean.getResult().get(0);
        setDatas(this.bean);
    }

    @Override
    public void isHoliday(DateBean dateBean) {

        nowPrice = dateBean.price;
        oldPrice = bean.getLists().get(0).getOriginalPrice();
        String number = etNumber.getText().toString();
        String price = new BigDecimal(nowPrice).multiply(BigDecimal.valueOf(number.equals("") ? 0 : Integer.parseInt(number))).toPlainString();
        tvSelMoney.setText(price + "");
        tvDiscountMoney.setText(nowPrice);
        tvPay.setText("去支付" + price + "元");
        // Same fallback as setDatas: without an original price, the total label uses the current
        // price.
        if(oldPrice!=null)
        {
            tvMoney.setText("总价" + oldPrice);}
        else
        {
            tvMoney.setText("总价" + nowPrice);
        }
    }

    @Override
    public void myWalletFinish(UserBalanceBean bean) {
        userBalanceBean = bean;
    }

    @Override
    public void balancePayFinish(BaseRespBean baseRespBean) {
        Toast.makeText(this,baseRespBean.getErrmsg(),Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void checkForbankFirstFinish(CheckPasswordBean bean) {
        // The server flag decides whether gotoPay asks for the password or offers to set one.
        isSet = bean.isIsFirstBank();
    }

}
