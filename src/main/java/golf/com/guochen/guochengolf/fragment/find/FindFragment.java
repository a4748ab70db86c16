/*
 * Builds a screen with a status-bar spacer, a three-title strip and a swipeable pager of child
 * fragments, and keeps strip and pager in step both ways. Once views are bound, onViewBindFinish
 * sizes the spacer, gives the pager a FindAdapter on the child fragment manager, then builds the
 * title navigator and binds it to the same pager. Tapping title i calls setCurrentItem(i), and
 * swiping the pager moves the highlight through ViewPagerHelper. Titles and pages therefore match
 * by position only.
 */
package golf.com.guochen.guochengolf.fragment.find;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseLoadFragment;
import golf.com.guochen.guochengolf.fragment.find.adapter.FindAdapter;
import golf.com.guochen.guochengolf.weight.CustomViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FindFragment extends BaseLoadFragment {
    @BindView(R.id.magicindicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.fl_main)
    CustomViewPager flMain;
    /**
     * Filled from TITLE in initMagicIndicatorOther and read by the navigator adapter for both the
     * count and each label's text.
     */
    ArrayList<String> listTitles;
    FindAdapter adapter;
    /**
     * Labels in display order; the label at index i selects pager page i, so this order has to
     * match the adapter's page order.
     */
    final String[] TITLE = {"动态", "发现", "排名"};

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();

        // Each step uses bound fields, so they run only after binding; initView attaches the
        // adapter before the indicator is bound to the same pager.
        initState();
        initView();
        initMagicIndicatorOther();
    }

    // Sizes the bar placeholder to the status bar height
    private void initState() {
        llBar.setVisibility(View.VISIBLE);
        int statusHeight = Utils.getStatusBarHeight(getActivity());
        // The cast assumes llBar sits inside a LinearLayout; params of any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBar.getLayoutParams();
        params.height = statusHeight;
        // Setting the params back is what makes the view lay out again at the new height.
        llBar.setLayoutParams(params);
    }

    private void initView() {
        // The child fragment manager ties the pages to this fragment rather than to the hosting
        // activity.
        adapter = new FindAdapter(getChildFragmentManager());
        flMain.setAdapter(adapter);
    }

    private void initMagicIndicatorOther() {
        listTitles = new ArrayList<>();
        for (int i = 0; i < TITLE.length; i++) {
            listTitles.add(TITLE[i]);
        }
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator7 = new CommonNavigator(getContext());
        commonNavigator7.setScrollPivotX(0.65f);
        commonNavigator7.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Three once TITLE has been copied in; zero if the list was never filled.
                return listTitles == null ? 0 : listTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 25);
                simplePagerTitleView.setText(listTitles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text8));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text2));
                // Both states use bold, so selection shows through the color change alone.
                simplePagerTitleView.setSetNormalypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSetSelectTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flMain.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title's width;
                // at density 3.0, 22dp is about 66px wide and 3dp about 9px high.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#00A47C"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator7);
        // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
        // highlight; the title clicks above handle the other direction.
        ViewPagerHelper.bind(magicIndicator, flMain);
    }

    public static FindFragment newInstance() {

        // The bundle is empty; nothing in this class reads arguments.
        Bundle args = new Bundle();

        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
    }
}
