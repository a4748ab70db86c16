/*
 * Builds a screen with a three-title strip over a pager of child fragments, plus a publish button
 * and a tab view. After binding, onViewBindFinish first builds the title navigator and binds it to
 * flMain, then registers this fragment with the tab view and attaches a RecommendAdapter, then
 * wires the publish button. Titles and pages line up by position: tapping title i calls
 * setCurrentItem(i), and pager events flow back to the strip through ViewPagerHelper. Unlike
 * FindFragment, the titles share the strip width evenly and no indicator line is drawn.
 */
package golf.com.guochen.guochengolf.fragment.find.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.article.PublishArticleActivity;
import golf.com.guochen.guochengolf.base.BaseFragment;
import golf.com.guochen.guochengolf.fragment.find.recommend.adapter.RecommendAdapter;
import golf.com.guochen.guochengolf.weight.CustomViewPager;
import golf.com.guochen.guochengolf.weight.MyTabViewFind;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RecommendFragment extends BaseFragment implements MyTabViewFind.OnTabItemClickListener {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.magicindicatorLeft)
    MagicIndicator magicindicatorLeft;

    @BindView(R.id.tabView)
    MyTabViewFind tabViewFind;
    @BindView(R.id.fl_main)
    CustomViewPager flMain;
    @BindView(R.id.img_publish)
    ImageView imgPublish;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    int toolBarPositionY;


    /**
     * Strip labels in order; index i drives page i, so the adapter has to keep the same page
     * order.
     */
    final String[] TITLE = {"精选", "教学", "视频"};

    final String[] TITLE_RIGHT = {"最热", "最新"};
    RecommendAdapter adapter;

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        // The navigator is bound to flMain here before initView sets the pager's adapter, so the
        // indicator is wired to the pager ahead of its pages.
        initMagicIndicatorOther();
        initView();

        initEvent();
    }

    private void initView() {
        // Clicks on the tab view are delivered to this fragment's onSelected.
        tabViewFind.setOnTabItemClickListener(this);

        // The child fragment manager ties the pages to this fragment's lifecycle, not the
        // activity's.
        adapter = new RecommendAdapter(getChildFragmentManager());
        flMain.setAdapter(adapter);
    }

    private void initEvent() {
        imgPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new PublishArticleActivity from this fragment's context.
                startActivity(new Intent(getContext(), PublishArticleActivity.class));
            }
        });
    }


    private void initMagicIndicatorOther() {
        // Local and final so the anonymous adapter below can capture it; it is filled before that
        // adapter is created.
        final ArrayList<String> listTitles = new ArrayList<>();
        for (int i = 0; i < TITLE.length; i++) {
            listTitles.add(TITLE[i]);
        }
        magicindicatorLeft.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator7 = new CommonNavigator(getContext());
        commonNavigator7.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles to share the strip width instead of letting them scroll.
        commonNavigator7.setAdjustMode(true);
        commonNavigator7.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitles == null ? 0 : listTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 0);
                simplePagerTitleView.setText(listTitles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text8));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text2));
                simplePagerTitleView.setSetNormalypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSetSelectTypeface(Typeface.DEFAULT_BOLD);
                // index is captured so each title switches the pager to its own position.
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
                // Returning null leaves the strip without an indicator; selection shows only
                // through the normal and selected colors.
                return null;
            }
        });
        magicindicatorLeft.setNavigator(commonNavigator7);
        // Keeps the strip's selected title in step with swipes on flMain.
        ViewPagerHelper.bind(magicindicatorLeft, flMain);
    }

    @Override
    public void onSelected(int index) {
    }
}
