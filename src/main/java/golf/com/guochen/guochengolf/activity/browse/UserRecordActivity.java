/*
 * Shows a two-tab screen: a ViewPager of record fragments from UserRecordAdapter under a
 * MagicIndicator tab strip, with clicks and scrolling kept in step by ViewPagerHelper. While the
 * screen opens, it also starts a location lookup. That lookup writes the device coordinates into
 * static strings, which the record list reads when it opens a venue detail page. The pager adapter
 * is set before the indicator is bound to the pager.
 */
package golf.com.guochen.guochengolf.activity.browse;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtil;
import golf.com.guochen.guochengolf.activity.browse.factor.UserRecordAdapter;
import golf.com.guochen.guochengolf.base.BaseActivity;
import golf.com.guochen.guochengolf.weight.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class UserRecordActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    /**
     * Its length sets how many tabs the indicator draws. A click on tab i selects pager page i.
     */
    String[] TITLE = {"我的浏览","点过的赞"};
    UserRecordAdapter adapter;
    /**
     * These are static defaults shared by every instance, and they keep their value after the
     * activity closes. Each location callback overwrites them with the double turned into a
     * string; for example 116.478444 becomes "116.478444".
     */
    public static String longitude = "116.478444";//经度
    public static String latitude = "39.980544";//纬度
    LocationUtil locationUtil;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The adapter must be on the pager before the indicator is bound to it at the end of
        // initMagicIndicatorOther.
        initView();
        initMagicIndicatorOther();
        initLocation();
    }

    private void initView() {
        adapter = new UserRecordAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);

    }

    private void initLocation(){
        locationUtil = new LocationUtil();
        // Both callbacks store the same pair, so either kind of location result updates the
        // coordinates.
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String jsonString, double latitude, double longitude, AMapLocation amap) {
                UserRecordActivity.longitude = longitude+"";
                UserRecordActivity.latitude = latitude+"";
            }
            @Override
            public void callBackStreet(String city, String district, String street, double latitude, double longitude, AMapLocation amap) {
                UserRecordActivity.longitude = longitude+"";
                UserRecordActivity.latitude = latitude+"";
            }
        });
        // Passes the application context rather than the activity to the locator.
        locationUtil.startLocate(this.getApplicationContext());
    }


    private void initMagicIndicatorOther() {
        magicindicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator7 = new CommonNavigator(this);
        commonNavigator7.setAdjustMode(true);
        commonNavigator7.setScrollPivotX(0.65f);
        commonNavigator7.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title array yields zero tabs.
                return TITLE == null ? 0 : TITLE.length;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 0);
                simplePagerTitleView.setText(TITLE[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tex1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text2));
                // Both states use the same bold face, so selection shows only as a change of
                // color.
                simplePagerTitleView.setSetNormalypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSetSelectTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each tab selects its own page.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Width and height are given in dp and turned into pixels for the current screen.
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#00AA80"));
                return indicator;
            }
        });
        magicindicator.setNavigator(commonNavigator7);
        // Links the tab strip to the pager so swipes move the indicator and tab clicks move the
        // pager.
        ViewPagerHelper.bind(magicindicator, viewpager);

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_browse_record;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
