/*
 * Shows one golf course's details and lets the user favourite it, phone it, open similar courses
 * or go on to booking. The course id, coordinates and time arrive as intent extras. initView reads
 * them and asks the presenter for the data, and the presenter answers through the
 * StadiumDetailContract.View callbacks. getSpaceInfDetailFinish fills the sections and enables the
 * buy button, while errorRefresh swaps in the retry panel. Favouriting works the same way:
 * sendCollction picks a presenter call from the isCollection flag, and the finish or error
 * callbacks set the flag and redraw the icon. Scroll and app-bar listeners only change the bottom
 * bar, back icon, title and toolbar tint.
 */
package golf.com.guochen.guochengolf.activity.field;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.field.adapter.StadiumDetailPackageAdapter;
import golf.com.guochen.guochengolf.activity.field.adapter.StadiumExpandEvalucationAdapter;
import golf.com.guochen.guochengolf.activity.field.adapter.StadiumSimilarAdapter;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.pay.StadiumPayActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.fragment.home.banner.BannerViewHolder;
import golf.com.guochen.guochengolf.weight.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class StadiumDetialActivity extends MVPActivity<StadiumDetailContract.Presenter> implements StadiumDetailContract.View {
    /**
     * 球场ID
     */
    public static final String SPACE_KEY = "spaceId";
    /**
     * 经度
     */
    public static final String SPACE_LGT = "longitude";
    /**
     * 纬度
     */
    public static final String SPACE_LAT = "latitude";
    /**
     * 预约时间
     *
     */
    public static final String SPACE_TIME = "time";
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_call)
    ImageView imgCall;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_ratinNumber)
    TextView tvRatinNumber;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_locationTwo)
    TextView tvLocationTwo;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_back_defult)
    ImageView imgBackDefult;
    @BindView(R.id.tv_nameTitle)
    TextView tvNameTitle;
    @BindView(R.id.img_collect)
    ImageView imgCollct;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.home_banner)
    MZBannerView homeBanner;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.flow_privilege)
    FlowLayout flowPrivilege;
    @BindView(R.id.tv_DiscountMoney)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_Discount)
    TextView tvDiscount;
    @BindView(R.id.recy_type)
    RecyclerView recyType;
    @BindView(R.id.rl_package)
    RelativeLayout rlPackage;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.view_pachge)
    View viewPachage;
    @BindView(R.id.recy_evalucation)
    RecyclerView recyEvalucation;
    @BindView(R.id.recy_more)
    RecyclerView recyMore;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_markTitle)
    TextView tvMarkTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.pb_field)
    ZzHorizontalProgressBar pbField;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.pb_coach)
    ZzHorizontalProgressBar pbCoach;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.pb_service)
    ZzHorizontalProgressBar pbService;
    @BindView(R.id.tv_facilities)
    TextView tvFacilities;
    @BindView(R.id.pb_facilities)
    ZzHorizontalProgressBar pbFacilities;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.bottom)
    BottomNavigationView bottom;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_defult_refresh)
    LinearLayout llDefultRefresh;
    @BindView(R.id.ll_defult_net)
    LinearLayout llDefultNet;
    @BindView(R.id.ll_defult_error)
    LinearLayout llDefultError;
    @BindView(R.id.tv_newMoney)
    TextView tvNewMoney;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_trueMoney)
    TextView tvTrueMoney;
    @BindView(R.id.rl_View)
    RelativeLayout rlView;
    /**
     * Created in initView and filled in getSpaceInfDetailFinish, so any code touching them must
     * run after initView.
     */
    StadiumDetailPackageAdapter adapter;
    StadiumExpandEvalucationAdapter evalucationAdapter;
    StadiumSimilarAdapter stadiumAdapter;

    /**
     * True while the bottom bar sits at its resting position. The scroll listener flips it so each
     * hide or show animation starts once per change of direction, not on every scroll event.
     */
    boolean isBottomShow = true;
    /**
     * AppBar的状态
     */
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;

    /**
     * The app-bar listener assigns EXPANDED and COLLAPSED. Its comparison against EXPANDED keeps
     * the offset-zero branch from redoing its work on every callback at zero.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }

    @Override
    protected StadiumDetailContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // callback methods in this class.
        return new StadiumDdetailPresenter(this);
    }

    /**
     * Filled from the intent in initView. The coordinate defaults below are overwritten there by
     * the extras, which are null when an extra was not supplied.
     */
    String spaceId;
    String longitude = "116";
    String latitude = "36";
    String time;
    /**
     * First entry of the first result's lists, set once data arrives. It stays null until then,
     * and onCall checks for that before dialing.
     */
    StadiumDetailBean.ResultBean.ListsBean resultBean;

    /**
     * 通过跳转此界面
     *
     * @param context ；
     */
    public static void lanuchActivity(Context context, String spaceId, String longitude, String latitude, String date) {
        // Each value is stored under one of the key constants above, the same keys initView reads
        // back. Callers must therefore pass the values in the order id, longitude, latitude, date.
        Intent intent = new Intent(context, StadiumDetialActivity.class);
        intent.putExtra(SPACE_KEY, spaceId);
        intent.putExtra(SPACE_LGT, longitude);
        intent.putExtra(SPACE_LAT, latitude);
        intent.putExtra(SPACE_TIME, date);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_stadium_detail;
    }


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run before initEvent, because initEvent attaches a click listener to
        // stadiumAdapter, which initView creates. Reversing them would throw a
        // NullPointerException.
        initView();
        initBanner();
        initEvent();
        setAppBarListener();
        // This is the same status-bar call the app-bar listener makes in its lower-half branch,
        // applied once so the screen starts in the expanded look.
        Utils.setStatusTextColor(false,this);

    }

    private void initView() {
        spaceId = getIntent().getStringExtra(SPACE_KEY);
        longitude = getIntent().getStringExtra(SPACE_LGT);
        latitude = getIntent().getStringExtra(SPACE_LAT);
        time = getIntent().getStringExtra(SPACE_TIME);
        // The buy button stays disabled and grey until getSpaceInfDetailFinish gets at least one
        // course entry, so booking cannot start before data is loaded.
        tvBuy.setEnabled(false);
        tvBuy.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        mPresenter.spaceInfoDetial(spaceId, longitude, latitude, time);
        recyType.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StadiumDetailPackageAdapter();
        recyType.setAdapter(adapter);
        recyEvalucation.setLayoutManager(new LinearLayoutManager(this));
        // Thumbs-up taps do nothing here. Tapping a commenter opens that user's personal center
        // with FROM_OTHRES as the source.
        evalucationAdapter = new StadiumExpandEvalucationAdapter(this, new StadiumExpandEvalucationAdapter.onItemClickCallBack() {
            @Override
            public void onclickThumbs(BaseRespBean data) {

            }

            @Override
            public void userClick(String userId) {
                PersonalCenterActivity.lanuckActivity(StadiumDetialActivity.this, userId, PersonalCenterActivity.FROM_OTHRES);

            }
        });
        recyEvalucation.setAdapter(evalucationAdapter);
        stadiumAdapter = new StadiumSimilarAdapter();
        recyMore.setLayoutManager(new LinearLayoutManager(this));
        recyMore.setAdapter(stadiumAdapter);


    }

    /**
     * Rebuilds the service tags from scratch; clearing first keeps a refresh from stacking a
     * second set. The text is split on the full-width comma, so "A，B" gives two tags while "A,B"
     * stays one tag. Null or empty text leaves the row empty.
     */
    private void initFlowData(String oldText) {
        flowLayout.removeAllViews();
        if (oldText == null || TextUtils.isEmpty(oldText)) {
            return;
        }
        String[] mVals = oldText.split("，");
        for (int i = 0; i < mVals.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_stadium_service, flowLayout, false);
            tv.setText(mVals[i]);
            flowLayout.addView(tv);
        }
    }

    /**
     * Works like initFlowData, but fills the privilege row and inflates its own tag layout.
     */
    private void initFlowPrivilegeData(String oldText) {
        flowPrivilege.removeAllViews();
        if (oldText == null || TextUtils.isEmpty(oldText)) {
            return;
        }
        String[] mVals = oldText.split("，");
        for (int i = 0; i < mVals.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_stadium_privilege, flowPrivilege, false);
            tv.setText(mVals[i]);
            flowPrivilege.addView(tv);
        }
    }


    /**
     * Three placeholder images shown until the detail response supplies real ones. setHomeBanner
     * replaces them only when the response carries a non-empty image string.
     */
    final int[] BANNER = new int[]{R.mipmap.banner_no, R.mipmap.banner_no, R.mipmap.banner_no};

    private void initBanner() {
        homeBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
            }
        });

        //切换小圆点
        homeBanner.setIndicatorVisible(false);
        // The page count is shown in place of the hidden indicator dots.
        homeBanner.setCountVisible(true);
        List<Integer> bannerList = new ArrayList<>();
        for (int i = 0; i < BANNER.length; i++) {
            bannerList.add(BANNER[i]);
        }
        homeBanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });


    }

    private void initEvent() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive scrollY - oldScrollY means the user is scrolling down the content, so
                // the bar slides down by its own height, off screen. A negative delta slides it
                // back to 0. The flag check means scrolling further in the same direction starts
                // no new animation.
                if (scrollY - oldScrollY > 0 && isBottomShow) {
                    isBottomShow = false;
                    bottom.animate().translationY(bottom.getHeight());
                } else if (scrollY - oldScrollY < 0 && !isBottomShow) {
                    isBottomShow = true;
                    bottom.animate().translationY(0);
                }
            }
        });
        // A similar course reopens this same screen with the new id but keeps the current
        // coordinates and time.
        stadiumAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<StadiumDetailBean.ResultBean.SpaceInfoDetialBean>() {
            @Override
            public void onItemClick(StadiumDetailBean.ResultBean.SpaceInfoDetialBean item, int index) {
                StadiumDetialActivity.lanuchActivity(StadiumDetialActivity.this, item.getSpaceId(), longitude, latitude, time);
            }
        });
    }
    boolean isCollection;

    /**
     * Needs a logged-in user; otherwise it opens the phone login screen and leaves the flag
     * unchanged. The callbacks set isCollection only after the server answers, so the icon changes
     * when the response arrives, not on tap.
     */
    void sendCollction() {
        if (UserRepository.getInstance().isUserLogined()) {
            if (isCollection) {
                mPresenter.cancelCollectList(spaceId);
            } else {
                mPresenter.getCollectList(spaceId);
            }
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));
        }

    }

    /**
     * Picks the icon from isCollection and is called after each change to the flag.
     */
    private void setCollection() {
        if (isCollection) {
            imgCollct.setBackgroundResource(R.mipmap.icon_font_collect);
        } else {
            imgCollct.setBackgroundResource(R.mipmap.icon_collect_field);

        }
    }

    private void setAppBarListener() {

        // Logs the on-screen y position of tvName at setup; nothing else reads it.
        int location[] = new int[2];
        tvName.getLocationOnScreen(location);
        Log.d("位置", location[1] + "");
        // verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses,
        // down to minus getTotalScrollRange(). With a range of 400, offset -400 hits the collapsed
        // branch at full opacity. Offset -300 passes the halfway test (300 > 200) and gets alpha
        // 255*300/400 = 191. Offset -100 falls to the last branch, with alpha 0 and the white back
        // icon.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                //展开状态
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    // This only runs when coming back from a COLLAPSED mark, so repeated zero
                    // offsets do not reapply the icon, title and alpha.
                    state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                    imgBack.setBackgroundResource(R.mipmap.icon_back_w);
                    tvNameTitle.setVisibility(View.GONE);
                    // mutate() gives this view its own drawable state, so the alpha change does
                    // not reach other views that share the same background resource.
                    rlView.getBackground().mutate().setAlpha(0);
                }

            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //折叠状态
                imgBack.setBackgroundResource(R.mipmap.icon_back);
                state = CollapsingToolbarLayoutState.COLLAPSED;
                Utils.setStatusTextColor(true,this);

                tvNameTitle.setVisibility(View.VISIBLE);
                rlView.getBackground().mutate().setAlpha(255);
            } else if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                //折叠
                Utils.setStatusTextColor(true,this);

                imgBack.setBackgroundResource(R.mipmap.icon_back);
                // This branch also marks the state COLLAPSED, so a later return to offset 0
                // re-runs the expanded branch.
                state = CollapsingToolbarLayoutState.COLLAPSED;
                tvNameTitle.setVisibility(View.VISIBLE);
                // Multiplying before dividing keeps integer precision. Dividing first would give 0
                // for every offset short of the full range, for example 300/400 = 0.
                rlView.getBackground().mutate().setAlpha(255 * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
            } else {
                Utils.setStatusTextColor(false,this);
                imgBack.setBackgroundResource(R.mipmap.icon_back_w);
                tvNameTitle.setVisibility(View.GONE);
                rlView.getBackground().mutate().setAlpha(0);
            }

        });

    }

    /**
     * Image URLs arrive separated by the ASCII comma, unlike the full-width comma used for tags. A
     * null or empty string keeps whatever pages are already shown.
     */
    private void setHomeBanner(String banner) {
        if (banner != null && banner.length() > 0) {
            List<String> list = new ArrayList<>();
            String[] images = banner.split(",");
            for (String img : images) {
                list.add(img);
            }
            homeBanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
        }
    }


    @Override
    public void erroMes(String mes) {
    }

    @Override
    public void errorRefresh() {
        setRefreshStatus();
    }

    /**
     * Hides the bottom bar and shows the error panel with its refresh button. Tapping tv_refresh
     * repeats the same presenter request.
     */
    private void setRefreshStatus() {
        bottom.setVisibility(View.GONE);
        llDefultError.setVisibility(View.VISIBLE);
        llDefultRefresh.setVisibility(View.VISIBLE);
        llDefultNet.setVisibility(View.GONE);
    }

    String nowPrice;
    String oldPrice;
    StadiumDetailBean.ResultBean bean;

    @Override
    public void getSpaceInfDetailFinish(StadiumDetailBean bean) {
        // Only the first result is used. A null or empty result list leaves this.bean null so the
        // block below is skipped, though the error panel is hidden either way.
        this.bean = bean.getResult() != null && bean.getResult().size() > 0 ? bean.getResult().get(0) : null;
        llDefultError.setVisibility(View.GONE);
        if (this.bean != null && this.bean.getLists().size() > 0) {
            bottom.setVisibility(View.VISIBLE);
            // resultBean holds the course fields. The result object itself carries the collect
            // flag, meal packages, comments and similar courses.
            resultBean = bean.getResult().get(0).getLists().get(0);
            setHomeBanner(resultBean.getBallImageUrl());
            tvName.setText(resultBean.getSpaceName());
            ratingbar.setRating((float) resultBean.getBallParkScore());
            tvRatinNumber.setText(resultBean.getBallParkScore() + "分");
            initFlowData(resultBean.getOther());
            tvLocation.setText(resultBean.getAddress());
            tvLocationTwo.setText(resultBean.getRecentLocation());
            isCollection = bean.getResult().get(0).isCollect();
            setCollection();
            // Hours come as bare numbers with ":00" appended, so 8 and 22 show as 8:00-22:00.
            tvTime.setText("营业时间：" + resultBean.getBusinessHours() + ":00-" + resultBean.getWindingUpOfBusiness() + ":00");
            tvMark.setText(resultBean.getBallParkScore() + "");
            tvMarkTitle.setText(StringUtils.getMarkt(resultBean.getBallParkScore()));
            tvNameTitle.setText(resultBean.getSpaceName());
            tvField.setText("场地" + resultBean.getSpaceScore());
            // Scores are multiplied by 10 and truncated for the bar, so 4.5 becomes 45 and 4.25
            // becomes 42.
            pbField.setProgress((int) (resultBean.getSpaceScore() * 10));
            tvCoach.setText("教练" + resultBean.getCoachScore());
            pbCoach.setProgress((int) (resultBean.getCoachScore() * 10));
            tvService.setText("服务" + resultBean.getServiceScore());
            pbService.setProgress((int) (resultBean.getServiceScore() * 10));
            tvFacilities.setText("设施" + resultBean.getFacilitiesScore());
            pbFacilities.setProgress((int) (resultBean.getFacilitiesScore() * 10));
            // When isHoliday is "0" or "1", the regular price and original price are used. Any
            // other value, including null, takes the holiday pair.
            if (resultBean.getIsHoliday() != null && resultBean.getIsHoliday().equals("0")) {//平日
                nowPrice = resultBean.getPrice();
                oldPrice = resultBean.getOriginalPrice();
            } else if (resultBean.getIsHoliday() != null && resultBean.getIsHoliday().equals("1")) {//假日
                nowPrice = resultBean.getPrice();
                oldPrice = resultBean.getOriginalPrice();
            } else {
                nowPrice = resultBean.getHolidaysPrice();
                oldPrice = resultBean.getOriginalHolidaysPrice();
            }
            tvNewMoney.setText(nowPrice);
            tvDiscountMoney.setText(nowPrice);
            // With no original price, the list price and total both fall back to the current
            // price.
            if (oldPrice != null) {
                tvTrueMoney.setText("门市价 ￥" + oldPrice);
                tvMoney.setText("总价" + oldPrice);
            } else {
                tvTrueMoney.setText("门市价 ￥" + nowPrice);
                tvMoney.setText("总价" + nowPrice);
            }
            tvBuy.setEnabled(true);
            tvBuy.setBackgroundResource(R.drawable.bg_c_red_s_20);
            initFlowPrivilegeData(resultBean.getPrivilege());
            // A null or empty meal list hides the package header and its divider instead of
            // showing an empty list.
            if (bean.getResult().get(0).getListMeal() != null && bean.getResult().get(0).getListMeal().size() > 0) {
                adapter.setListData(bean.getResult().get(0).getListMeal());
                adapter.notifyDataSetChanged();
            } else {
                rlPackage.setVisibility(View.GONE);
                viewPachage.setVisibility(View.GONE);
            }
            // Comments and similar courses are handed to their adapters as received, with no null
            // or empty check here.
            evalucationAdapter.setmList(bean.getResult().get(0).getArticleCommentList());
            evalucationAdapter.notifyDataSetChanged();
            stadiumAdapter.setListData(bean.getResult().get(0).getSpaceInfoDetial());
            stadiumAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A successful collect reply sets the flag to true, a collect error sets it to false, and a
     * successful cancel also sets it to false. Each then redraws the icon.
     */
    @Override
    public void getCollectListFinish(String mes) {
        isCollection = true;
        setCollection();
    }

    @Override
    public void getCollectListError(String mes) {
        isCollection = false;
        setCollection();
    }

    @Override
    public void cancelCollectListFinish(String mes) {
        isCollection = false;
        setCollection();
    }

    @OnClick({R.id.img_back, R.id.img_collect, R.id.img_call, R.id.tv_buy, R.id.img_back_defult, R.id.tv_refresh, R.id.tv_describe})
    public void onViewClicked(View view) {
        // Both back buttons, the toolbar one and the one on the error panel, just finish the
        // activity. tv_refresh re-sends the first request with the same extras.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_collect:
                sendCollction();
                break;
            case R.id.img_call:
                onCall();
                break;
            case R.id.tv_buy:
                gotoActivity();
                break;
            case R.id.img_back_defult:
                finish();
                break;
            case R.id.tv_refresh:
                mPresenter.spaceInfoDetial(spaceId, longitude, latitude, time);
                break;
        }
    }

    private void gotoActivity() {
        // Logged-in users go to the pay screen with the same id, coordinates and time; others are
        // sent to phone login instead.
        if (UserRepository.getInstance().isUserLogined()) {
            StadiumPayActivity.lanuchActivity(this, spaceId, longitude, latitude, time);
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));

        }
    }

    //拨打电话
    private String[] permissions = {Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS};

    /**
     * Without CALL_PHONE, this tap only asks for both the calling and SMS permissions and places
     * no call. With it, the tap dials the course's telephone at once through ACTION_CALL. Before
     * the data loads, resultBean is null and nothing happens.
     */
    public void onCall() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, NetConstants.REQUEST_CALL_CODE);
        } else if (resultBean != null) {
            String action = Intent.ACTION_CALL;
            Uri uri = Uri.parse("tel:" + resultBean.getBallParkTelephone());
            Intent intent = new Intent(action, uri);
            startActivity(intent);
        }
    }

}
