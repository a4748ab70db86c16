/*
 * Shows one order's details. The activity reads its launch extras, asks OrderDetailPresenter for
 * the order by id, and fills the venue name, tee time, player count, venue image, price and player
 * avatars when getOderInfoFinish is called back. The loaded bean is kept in orderDetailBean. The
 * click handler needs it before it can open the venue detail or venue payment screen, using the
 * space id and the coordinates from the launch intent.
 */
package golf.com.guochen.guochengolf.activity.oder.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.data.beans.OrderDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.activity.field.adapter.StadiumDetailPackageAdapter;
import golf.com.guochen.guochengolf.activity.pay.StadiumPayActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.FlowLayout;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class OrderFixDetailActivity extends MVPActivity<OrderDetialContract.Presenter>
        implements OrderDetialContract.View{
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_field)
    RoundImageView imgField;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.flow_privilege)
    FlowLayout flowPrivilege;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.recy_type)
    RecyclerView recyType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_Discount)
    TextView tvDiscount;
    @BindView(R.id.tv_DiscountMoney)
    TextView tvDiscountMoney;
    @BindView(R.id.rl_package)
    RelativeLayout rlPackage;
    @BindView(R.id.recy_more)
    RecyclerView recyMore;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    StadiumDetailPackageAdapter adapter;
    /**
     * orderId, longitude, latitude and orderCode come from the launch extras and are null if a
     * caller left them out; status falls back to 0.
     */
    String orderId;
    int status;
    String  longitude;
    String latitude;
    /**
     * Null until getOderInfoFinish runs, after which it holds the last loaded detail.
     */
    OrderDetailBean  orderDetailBean;
    String orderCode;

    /**
     * The extra keys written here must match the ones initData reads; renaming only one side
     * yields null or 0 on the receiving end.
     */
    public static void lanchActivity(Context context , String orderId , int status , String longitude , String latitude , String orderCode) {
        Intent intent = new Intent(context, OrderFixDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status" , status);
        intent.putExtra("longitude" , longitude);
        intent.putExtra("latitude" , latitude);
        intent.putExtra("orderCode" , orderCode);
        context.startActivity(intent);
    }
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        Utils.setStatusTextColor(false , this);
        // initData starts the detail request before initView attaches the adapter;
        // getOderInfoFinish changes only recyType's visibility, never its adapter or items.
        initData();
        initView();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status" , 0);
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        orderCode = getIntent().getStringExtra("orderCode");
        // The reply arrives through getOderInfoFinish on success or through erroMes on any
        // failure.
        mPresenter.getOrderInfo(orderId);
    }

    private void initView() {
        recyType.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StadiumDetailPackageAdapter();
        recyType.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_detial_fix;
    }

    @Override
    protected OrderDetialContract.Presenter initPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void erroMes(String mes) {

    }

    @Override
    public void getOderInfoFinish(OrderDetailBean bean) {
        orderDetailBean = bean;
        // getResult() is used without a null check; this relies on the presenter calling this
        // method only for a response that reported success.
        tvName.setText(bean.getResult().getSpace_name());
        tvTime.setText(bean.getResult().getTee_time());
        // Converting to a String makes setText show the count as text, because an int passed
        // straight to setText would be taken as a string resource id.
        tvCount.setText(bean.getResult().getPeople_num() + "");
        if(bean.getResult().getSpace_imag_url() != null){
            // The image field may hold several comma-separated URLs, and only the first is loaded:
            // for "a.jpg,b.jpg", a.jpg is center-cropped into imgField.
            Glide.with(this).load(bean.getResult().getSpace_imag_url().split(",")[0])
                    .centerCrop().into(imgField);
        }
        setDatas(bean);
        // One avatar is appended to llImg for each entry in resultList2, in list order; llImg is
        // not cleared first.
        if(orderDetailBean.getResult().getResultList2() != null){
            for(final OrderDetailBean.ResultBean.ResultList2Bean userBean : orderDetailBean.getResult().getResultList2()){
                addUserImg(userBean);
            }
        }
    }
    private void addUserImg(final OrderDetailBean.ResultBean.ResultList2Bean userBean){
        // Inflating with attachToRoot false still gives the avatar llImg's layout params, while
        // the actual attach is left to the explicit addView below.
        CircleImageView imageView = (CircleImageView) LayoutInflater.from(this).inflate(R.layout.list_item_user, llImg , false);
        Glide.with(this).load(userBean.getHeadimg()).
                error(R.mipmap.banner_no).into(imageView);
        llImg.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each avatar's listener captures its own userBean, so a tap opens the personal
                // center for that player's user id.
                PersonalCenterActivity.lanuckActivity(OrderFixDetailActivity.this ,
                        userBean.getUser_id() , PersonalCenterActivity.FROM_OTHRES);
            }
        });
    }

    @Override
    public void checkOrderFinish(CheckOrderBean bean) {

    }

    private void setDatas(OrderDetailBean bean){
        // tvMoney shows the price after a fixed label prefix, and tvDiscountMoney shows the same
        // price without it.
        tvMoney.setText("总价" + bean.getResult().getPrice());
        tvDiscountMoney.setText(bean.getResult().getPrice() + "");
        // Passing null always takes the hide branch of initFlowPrivilegeData, so the privilege row
        // is hidden for every order shown here, and the package list is hidden as well.
        initFlowPrivilegeData(null);
        recyType.setVisibility(View.GONE);
    }
    private void initFlowPrivilegeData(String oldText) {
        // Old tags are removed first, so a repeated call replaces the tags rather than appending
        // to them.
        flowPrivilege.removeAllViews();
        // Null or empty text hides rlOne. Otherwise the text is split on the full-width comma "，":
        // "A，B" gives two tags, A and B, each inflated from list_item_stadium_privilege.
        if(oldText == null || TextUtils.isEmpty(oldText)){
            rlOne.setVisibility(View.GONE);
        }else{
            String[] mVals = oldText.split("，");
            for(int i = 0; i < mVals.length ; i++){
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_stadium_privilege, flowPrivilege, false);
                tv.setText(mVals[i]);
                flowPrivilege.addView(tv);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_cancel, R.id.rl_field, R.id.rl_cancel, R.id.rl_money, R.id.rl_time})
    public void onViewClicked(View view) {
        // rl_cancel, rl_money and rl_time are bound to this handler but match no case, so taps on
        // them do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Both click branches read orderDetailBean, which is set only in
                // getOderInfoFinish, so a tap before the details have loaded does nothing.
                if (orderDetailBean == null) {
                    break;
                }
                // Opens the venue payment screen for the order's space id, passing the launch
                // coordinates and the current time from TimeUtils.
                StadiumPayActivity.lanuchActivity(this , orderDetailBean.getResult().getSpace_id(),
                        longitude , latitude , TimeUtils.getNowTime());
                break;
            case R.id.rl_field:
                if (orderDetailBean == null) {
                    break;
                }
                // Takes the same arguments as the payment branch but opens the venue detail
                // screen.
                StadiumDetialActivity.lanuchActivity(this , orderDetailBean.getResult().getSpace_id(),
                        longitude , latitude , TimeUtils.getNowTime());
                break;

        }
    }
}
