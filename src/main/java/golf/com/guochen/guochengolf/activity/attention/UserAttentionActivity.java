/*
 * Shows a user's two relation lists as swipeable pages with a tab strip above them. lanchActivity
 * puts the user id and an origin tag into the intent. Once views are bound, initView reads both
 * and attaches a UserAttentionAdapter built with the id. The tab strip is then built and tied to
 * the pager, and the origin tag chooses the starting page.
 */
package golf.com.guochen.guochengolf.activity.attention;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.attention.factor.UserAttentionAdapter;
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

public class UserAttentionActivity extends BaseActivity {

    /**
     * Tab labels in page order; index 0 is selected for the origin tag "attention" and index 1 for
     * any other tag.
     */
    String[] TITLE = new String[]{"关注", "粉丝"};


    String userId;

    String from;
    UserAttentionAdapter adapter;


    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * initView reads both extras back under the same keys; from must be non-null because
     * onViewBindFinish calls equals on it.
     */
    public static void lanchActivity(Context context, String userId, String from) {
        Intent intent = new Intent(context, UserAttentionActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_attetion;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first: it sets from, which the page choice below reads, and it gives
        // the pager its adapter before the tab strip is bound to it.
        initView();
        initMagicIndicatorOther();
        if (from.equals("attention")) {
            viewpager.setCurrentItem(0);
        } else {
            viewpager.setCurrentItem(1);
        }

    }

    private void initView() {
        userId = getIntent().getStringExtra("userId");
        from = getIntent().getStringExtra("from");
        adapter = new UserAttentionAdapter(userId, getSupportFragmentManager());
        viewpager.setAdapter(adapter);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a scrollable tab strip whose titles come from TITLE and whose underline follows the
     * pager.
     */
    private void initMagicIndicatorOther() {
        magicindicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their own widths instead of sharing the strip equally;
        // the pivot 0.65 sets where the selected tab sits when the strip scrolls.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TITLE == null ? 0 : TITLE.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 25);
                simplePagerTitleView.setText(TITLE[index]);
                simplePagerTitleView.setTextSize( 18);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tex1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text2));
                simplePagerTitleView.setSetNormalypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSetSelectTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the pager in turn moves the
                        // indicator through the binding set up below.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 22 dp width set next, rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#00AA80"));
                return indicator;
            }
        });
        magicindicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so it follows swipes.
        ViewPagerHelper.bind(magicindicator, viewpager);
    }
}
