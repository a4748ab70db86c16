/*
 * Shows an order screen where a tab strip and a swipeable pager of order fragments stay in sync,
 * and starts a location request. After the views are bound, the pager gets its fragment adapter,
 * the indicator is built with one tab per TITLE entry and bound to the pager, and location updates
 * begin. Each location result overwrites the public static longitude and latitude strings. These
 * start from fixed default coordinates and can be read by any class.
 */
package golf.com.guochen.guochengolf.activity.oder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtil;
import golf.com.guochen.guochengolf.activity.oder.factor.OderFragmentAdapter;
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

public class OderActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    LocationUtil locationUtil;

    /**
     * Tab labels, one per indicator tab. A tab click selects the page with the same index, so
     * their order must match the page order of OderFragmentAdapter.
     */
    String[] TITLE=new String[]{" 全 部 ", " 已付款 "," 待付款 "," 待评价 ","已退款"};
    /**
     * Static, so the latest fix outlives this activity and is shared across instances; values are
     * kept as decimal strings of the received doubles.
     */
    public static String longitude = "116.478444" ;
    public static String latitude =  "39.980544";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_oder;
    }

    /**
     * Runs after view binding, so viewpager and magicindicator are already non-null when the setup
     * steps use them.
     */
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initData();
        initMagicIndicatorOther();
        initLocation();
    }

    private void initData() {
        viewpager.setAdapter(new OderFragmentAdapter(getSupportFragmentManager()));
    }

    private void initMagicIndicatorOther() {
        magicindicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs. TITLE is assigned when the object is created,
                // so this returns 5.
                return TITLE == null ? 0 : TITLE.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab captures its own index, so a click jumps the pager to the matching
                // page. The bold typeface is set for both states, so only the color changes on
                // selection.
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 0);
                simplePagerTitleView.setText(TITLE[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text5));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text3));
                simplePagerTitleView.setSetNormalypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSetSelectTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a line of the fixed 22dp width set below rather than the
                // title's width, 3dp high with rounded ends.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#00AA80"));
                return indicator;
            }
        });
        magicindicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicindicator, viewpager);
    }

    /**
     * The callback is registered before startLocate so results have a listener, and the
     * application context is passed instead of the activity.
     */
    private   void initLocation() {
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double lat, double lgt, AMapLocation aMapLocation) {
                // Both callbacks store the same coordinates; the street variant's extra city,
                // district and street values are ignored here.
                longitude = ""+ lgt+"";
                latitude = ""+ lat+"";
            }

            @Override
            public void callBackStreet(String city, String district, String street, double lat, double lgt, AMapLocation aMapLocation) {
                longitude = ""+ lgt+"";
                latitude = ""+ lat+"";
            }
        });
        locationUtil.startLocate(getApplicationContext());
    }

    /**
     * Bound to img_back through the binding class; finishing returns to the previous screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
