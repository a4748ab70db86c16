/*
 * Runs the home screen: a banner carousel, a collapsing header whose location text and search bar
 * switch between a light and a dark style as it scrolls, and a three-page pager picked by three
 * tab labels. After the views are bound it shows the bundled banner images, asks the presenter for
 * remote ones, checks the coarse location permission and starts locating. Each location fix
 * overwrites the shared coordinate, area code and time fields, sends an online report through the
 * presenter and posts a LocationEvent on EventBus. A LoginEvent resends that report with whatever
 * the fields hold at that moment.
 */
package golf.com.guochen.guochengolf.fragment.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BannerBean;
import golf.com.guochen.data.events.LocationEvent;
import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtil;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.search.SearchFixeFileActivity;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;
import golf.com.guochen.guochengolf.fragment.home.adapter.HomeAdapter;
import golf.com.guochen.guochengolf.fragment.home.banner.BannerViewHolder;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.add.FixeFileAddFragment;
import golf.com.guochen.guochengolf.weight.CustomViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面，顶部广告图与搜索框，以及底部tab
 */

public class HomeFragment extends MVPLoadFragment<HomeContract.Presenter> implements HomeContract.View {
    @BindView(R.id.home_banner)
    MZBannerView homeBanner;//banner

    /**
     * Bundled images shown first, one banner page per entry; they stay unless the presenter
     * returns a successful, non-empty banner list.
     */
    public static final int[] BANNER = new int[]{R.mipmap.banner_no, R.mipmap.banner_no, R.mipmap.banner_no};//广告图
    @BindView(R.id.img_search)
    ImageView imgSearch;//搜索icon
    @BindView(R.id.tv_location)
    TextView tvLocation;//当前位置
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_expand)
    ImageView imgExpand;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * Holds the pages built by HomeAdapter; onViewClicked selects indexes 0, 1 and 2 to match the
     * three tab labels.
     */
    @BindView(R.id.fl_main)
    CustomViewPager flMain;

    @BindView(R.id.tv_fixeFile)
    TextView tvFixe;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_team)
    TextView tvTeam;


    /**
     * Set from the device clock in initView, which starts time from it.
     */
    Date dateFromServer;

    /**
     * Login time as a string of epoch milliseconds; initView seeds it from the device clock and
     * every location fix replaces it before getSaveOnlineBean hands it to
     * TimeUtils.getUnixTransferTime.
     */
    private String time;
    HomeAdapter adapter;


    /**
     * Header position as last set by the offset listener, which writes EXPANDED, COLLAPSED or
     * INTERNEDIATE on its branches.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,//完全展开的状态
        COLLAPSED,//折叠的状态
        INTERNEDIATE//中间状态
    }

    /**
     * Created in initLocation and null until then, which is why onDestroyView checks it before
     * destroying.
     */
    LocationUtil locationUtil;

    @Override
    protected HomeContract.Presenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_new;
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // COLLAPSED gets the same true flag the offset listener passes for the dark header;
        // EXPANDED and INTERNEDIATE get false.
        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
            Utils.setStatusTextColor(true, getActivity());
        } else {
            Utils.setStatusTextColor(false, getActivity());
        }
    }

    @Override
    protected void stopLoad() {
        super.stopLoad();
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        // Every step below uses the bound views, so binding has to be finished first; initBanner
        // also sends the first presenter request, so mPresenter must already exist.
        super.onViewBindFinish(savedInstanceState);
        flMain.setScanScroll(false);
        initBanner();
        getPermission();
        setAppBarListener();
        initView();

        initEvent();
    }

    private void initView() {
        // Seeds the login time with the device clock so a report sent by a LoginEvent before any
        // location fix still carries a time.
        dateFromServer = new Date();
        time = dateFromServer.getTime() + "";
        adapter = new HomeAdapter(getChildFragmentManager());
        flMain.setAdapter(adapter);
    }

    private void initEvent() {
        // Returning false leaves the touch unconsumed, so the layout's other handling of the event
        // still runs after the search screen is launched.
        rlSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The result has the form "<startDate> <startTime>:00", using the static values held
                // by FixeFileAddFragment.
                String time = FixeFileAddFragment.startDate + " " + FixeFileAddFragment.startTime + ":00";
                SearchFixeFileActivity.lanchActivity(getContext(), null, time);
                return false;
            }
        });
    }


    private void initBanner() {
        homeBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {

            }
        });
        // Indicator and page counter are hidden; the pages are built from BANNER as Integer
        // resource ids, copied one by one into a list because setPages takes a List.
        homeBanner.setIndicatorVisible(false);
        homeBanner.setCountVisible(false);
        List<Integer> bannerList = new ArrayList<>();
        for (int i = 0; i < BANNER.length; i++) {
            bannerList.add(BANNER[i]);
        }
        // Each page gets its own BannerViewHolder from the creator; setHomeBanner later replaces
        // these pages using the same holder type.
        homeBanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        // Starts the remote banner request; only a successful reply reaches getBannerList, and
        // only a non-empty list there replaces the local images.
        mPresenter.loadPreferenceData();

    }

    /**
     * 设置banner
     */
    private void setHomeBanner(BannerBean bean) {
        // bean.getResult() goes straight into setPages; getBannerList calls this only when that
        // list is non-null and has at least one item.
        homeBanner.setPages(bean.getResult(), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
    }

    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;//记录AppBarLayout的当前状态

    /**
     * 监听appbarlayout
     * 完全展开状态头部白色图片
     * 折叠时图片变为黑色
     */
    private void setAppBarListener() {
        // verticalOffset is 0 when the bar is fully expanded and -getTotalScrollRange() when it is
        // fully collapsed, so the branches compare its absolute value. Past half the range the
        // header switches to the dark style. With a range of 300, an offset of -160 gives 160 >
        // 150, which is dark, and -150 stays light. In the middle band, state is set to
        // INTERNEDIATE.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The EXPANDED branch repaints only on the first zero offset after another state, so
            // repeated zero callbacks do nothing; the other three branches repaint on every
            // callback.
            if (verticalOffset == 0) {//verticalOffset==0完全展开
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                    tvLocation.setTextColor(getResources().getColor(R.color.white));//展开时图片为白色
                    imgExpand.setBackgroundResource(R.mipmap.home_btn_locate);
                    rlSearch.setBackgroundResource(R.mipmap.nav_search);
                    tvSearch.setTextColor(getResources().getColor(R.color.white));
                    imgSearch.setBackgroundResource(R.mipmap.icon_search_white);
                }

            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//Total为collapsingToolbar折叠到极限时的位置
                tvLocation.setTextColor(getResources().getColor(R.color.color_text2));
                imgExpand.setBackgroundResource(R.mipmap.home_btn_locate_1);
                rlSearch.setBackgroundResource(R.mipmap.nav_search_1);
                tvSearch.setTextColor(getResources().getColor(R.color.color_text2));
                imgSearch.setBackgroundResource(R.mipmap.icon_search_white_1);
                state = CollapsingToolbarLayoutState.COLLAPSED;
                Utils.setStatusTextColor(true, getActivity());
            } else if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                Utils.setStatusTextColor(true, getActivity());
                tvLocation.setTextColor(getResources().getColor(R.color.color_text2));
                imgExpand.setBackgroundResource(R.mipmap.home_btn_locate_1);
                rlSearch.setBackgroundResource(R.mipmap.nav_search_1);
                tvSearch.setTextColor(getResources().getColor(R.color.color_text2));
                imgSearch.setBackgroundResource(R.mipmap.icon_search_white_1);
                state = CollapsingToolbarLayoutState.COLLAPSED; //折叠状态
            } else {//中间状态
                tvLocation.setTextColor(getResources().getColor(R.color.white));
                imgExpand.setBackgroundResource(R.mipmap.home_btn_locate);
                rlSearch.setBackgroundResource(R.mipmap.nav_search);
                tvSearch.setTextColor(getResources().getColor(R.color.white));
                imgSearch.setBackgroundResource(R.mipmap.icon_search_white);
                state = CollapsingToolbarLayoutState.INTERNEDIATE;//中间状态
                Utils.setStatusTextColor(false, getActivity());
            }
        });
    }


    /**
     * 获取位置权限
     */
    final int WRITE_COARSE_LOCATION_REQUEST_CODE = 2;

    private void getPermission() {
        // Only the coarse permission is checked; when it is already held, locating starts at once
        // with no request round trip.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Requested through the fragment, so the answer comes to onRequestPermissionsResult
            // below, which starts the location. The location fields keep their defaults until a
            // fix arrives.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    WRITE_COARSE_LOCATION_REQUEST_CODE);

        } else {
            //具有权限
            initLocation();
        }
    }


    /**
     * Default coordinates sent in the online report until the first fix replaces them; they stay
     * if no fix ever arrives.
     */
    double lattitude = 39.980544;
    double longtitude = 116.478444;

    private void initLocation() {
        locationUtil = new LocationUtil();
        // Only callBack uses the fix; it writes the shared fields before building the report, so
        // getSaveOnlineBean reads this fix's values, and then posts the same data to other
        // EventBus subscribers.
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double lat, double lgt, AMapLocation aMapLocation) {
                tvLocation.setText(address);
                // The fields are read from aMapLocation, while the LocationEvent below carries the
                // callback's lat and lgt parameters.
                lattitude = aMapLocation.getLatitude();
                longtitude = aMapLocation.getLongitude();
                aCode = aMapLocation.getAdCode();
                cityCode = aMapLocation.getCityCode();
                // The fix's own timestamp replaces the device time that initView stored, so the
                // report's login time follows the latest fix.
                time = aMapLocation.getTime() + "";
                mPresenter.getUserOnLine(getSaveOnlineBean());
                EventBus.getDefault().post(new LocationEvent(address, lat, lgt, aMapLocation.getAdCode(), aMapLocation.getCityCode(), aMapLocation.getTime() + ""));
            }

            @Override
            public void callBackStreet(String city, String district, String street, double lat, double lgt, AMapLocation aMapLocation) {

            }
        });
        // Started with the application context; onDestroyView stops it with destroyLocation.
        locationUtil.startLocate(getContext().getApplicationContext());
    }

    /**
     * Replaced by a new object on each getSaveOnlineBean call, so it only ever holds the latest
     * report.
     */
    SaveUserOnlineBean bean;
    /**
     * Default area code and city code, sent until a fix supplies real ones.
     */
    private String aCode = "110105";
    private String cityCode = "110000";

    /**
     * Numbers become strings by concatenation, e.g. 39.980544 becomes "39.980544". The id,
     * nickname and status are set only when UserRepository reports a logged-in user; otherwise
     * they keep whatever a new SaveUserOnlineBean starts with.
     */
    private SaveUserOnlineBean getSaveOnlineBean() {
        bean = new SaveUserOnlineBean();
        bean.setAdCode(aCode);
        bean.setCityCode(cityCode);
        bean.setLatitude(lattitude + "");
        bean.setLongitude(longtitude + "");
        bean.setLoginTime(TimeUtils.getUnixTransferTime(time + ""));
        if (UserRepository.getInstance().isUserLogined()) {
            bean.setId(UserRepository.getInstance().getAuthId());
            bean.setName(UserRepository.getInstance().getUser().getUserBean().getData().getNick_name());
            bean.setStatus(UserRepository.getInstance().getUser().getUserBean().getData().getStatus());
        }
        return bean;
    }

    /**
     * Resends the online report with the last known location and time, so a login after the fix
     * still reports the user's id and name; the event object itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent logoutEvent) {
        mPresenter.getUserOnLine(getSaveOnlineBean());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted or not: without the permission LocationUtil's error path posts its fallback
        // location, so the pages that wait for a LocationEvent still load.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            initLocation();
        }
    }


    @Override
    public void getBannerList(BannerBean bannerBean) {
        // A null or empty result leaves the bundled BANNER images in place.
        if (bannerBean.getResult() != null && bannerBean.getResult().size() > 0) {
            setHomeBanner(bannerBean);
        }
    }

    @Override
    public void getUserOnLineFinish(String mes) {

    }

    /**
     * The chosen label gets its background image, black text at size 18; the other two get no
     * background, white text at size 16; then the pager shows the matching page 0, 1 or 2.
     */
    @OnClick({R.id.tv_fixeFile, R.id.tv_invite, R.id.tv_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fixeFile:
                tvFixe.setBackgroundResource(R.mipmap.home_spn_lift);
                tvFixe.setTextColor(getResources().getColor(R.color.color_black));
                tvFixe.setTextSize(18);
                tvInvite.setBackgroundResource(0);
                tvInvite.setTextColor(getResources().getColor(R.color.white));
                tvInvite.setTextSize(16);
                tvTeam.setBackgroundResource(0);
                tvTeam.setTextColor(getResources().getColor(R.color.white));
                tvTeam.setTextSize(16);
                flMain.setCurrentItem(0);
                break;
            case R.id.tv_invite:
                tvFixe.setBackgroundResource(0);
                tvFixe.setTextColor(getResources().getColor(R.color.white));
                tvFixe.setTextSize(16);
                tvInvite.setBackgroundResource(R.mipmap.home_spn_mid);
                tvInvite.setTextColor(getResources().getColor(R.color.color_black));
                tvInvite.setTextSize(18);
                tvTeam.setBackgroundResource(0);
                tvTeam.setTextColor(getResources().getColor(R.color.white));
                tvTeam.setTextSize(16);
                flMain.setCurrentItem(1);
                break;
            case R.id.tv_team:
                tvFixe.setBackgroundResource(0);
                tvFixe.setTextColor(getResources().getColor(R.color.white));
                tvFixe.setTextSize(16);
                tvInvite.setBackgroundResource(0);
                tvInvite.setTextColor(getResources().getColor(R.color.white));
                tvInvite.setTextSize(16);
                tvTeam.setBackgroundResource(R.mipmap.home_spn_right);
                tvTeam.setTextColor(getResources().getColor(R.color.color_black));
                tvTeam.setTextSize(18);
                flMain.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // locationUtil is null when initLocation never ran, so there is nothing to stop.
        if (locationUtil != null)
            locationUtil.destroyLocation();
        super.onDestroyView();
    }
}
