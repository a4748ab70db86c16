/*
 * Shows a user's collections as three swipeable tabs (all, fields, notes) on a CustomViewPager,
 * with a MagicIndicator tab strip kept in step with the pager. lanchActivity passes the user id as
 * the "userId" extra, which initView reads to build the UserCollectionAdapter. onViewBindFinish
 * then builds the tab strip and starts location updates. Each location callback writes the latest
 * coordinates as strings into the static longitude and latitude fields; these hold fixed defaults
 * until the first fix arrives.
 */
package golf.com.guochen.guochengolf.activity.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtil;
import golf.com.guochen.guochengolf.activity.collection.factor.UserCollectionAdapter;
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

public class UserCollectionActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    /**
     * Tab count and labels come from this array, and the title at index i switches the pager to
     * page i.
     */
    final String[] TITLE = {"全部", "场地", "笔记"};
    UserCollectionAdapter adapter;

    /**
     * Callers must use this launcher, or the "userId" extra is missing and initView reads null.
     */
    public static void lanchActivity(Context context, String userId) {
        Intent intent = new Intent(context, UserCollectionActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_collection;
    }

    String userId;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView runs before the indicator is built, so the pager already has its adapter when
        // ViewPagerHelper binds to it.
        initView();
        initMagicIndicatorOther();
        initLocation();
    }

    private void initView() {
        userId = getIntent().getStringExtra("userId");
        adapter = new UserCollectionAdapter(userId, getSupportFragmentManager());
        viewpager.setAdapter(adapter);

    }


    /**
     * Public and static, so the values are shared by every instance and by any reader, and each
     * location callback overwrites them.
     */
    public static String longitude = "116.478444";
    public static String latitude = "39.980544";

    LocationUtil locationUtil;

    private void initLocation() {
        locationUtil = new LocationUtil();
        // Both callbacks do the same thing: they turn the doubles into strings by concatenation
        // and ignore the province, area and street arguments.
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String province, double latitude, double longitude, AMapLocation aMapLocation) {
                UserCollectionActivity.longitude = longitude + "";
                UserCollectionActivity.latitude = latitude + "";

            }

            @Override
            public void callBackStreet(String province, String area, String street, double latitude, double longitude, AMapLocation aMapLocation) {
                UserCollectionActivity.longitude = longitude + "";
                UserCollectionActivity.latitude = latitude + "";

            }
        });
        // Uses the application context rather than the activity to start locating.
        locationUtil.startLocate(getApplicationContext());


    }

    /**
     * 收藏分类标签
     */
    private void initMagicIndicatorOther() {
        magicindicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLE == null ? 0 : TITLE.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 0);
                simplePagerTitleView.setText(TITLE[index]);
                simplePagerTitleView.setTextSize(18f);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tex1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text2));
                simplePagerTitleView.setSetNormalypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSetSelectTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's click handler keeps its own page number.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws an underline of fixed width, here 22dp long and 3dp high with
                // 2px rounded corners, converted to pixels by dip2px.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 22d));
                indicator.setRoundRadius(2f);
                indicator.setLineHeight(UIUtil.dip2px(context, 3d));
                indicator.setColors(Color.parseColor("#00AA80"));
                return indicator;
            }
        });

        magicindicator.setNavigator(commonNavigator);

        // Binding makes the indicator follow pager swipes and scroll offsets, while title clicks
        // drive the pager the other way.
        ViewPagerHelper.bind(magicindicator, viewpager);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
