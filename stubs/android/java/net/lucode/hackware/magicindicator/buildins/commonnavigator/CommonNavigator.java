// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); written from this app's calls only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of the adapter's title views with its indicator drawn over them. In adjust mode the titles
 * share the width equally; otherwise they keep their own widths and the row scrolls sideways,
 * keeping the selected title at scrollPivotX of the visible width.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private LinearLayout titles;
    private HorizontalScrollView scroller;
    private IPagerIndicator indicator;
    private int current;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    build();
                }
            });
        }
        build();
    }

    private void build() {
        removeAllViews();
        titles = null;
        scroller = null;
        indicator = null;
        if (adapter == null) return;
        Context c = getContext();
        int match = LayoutParams.MATCH_PARENT, wrap = LayoutParams.WRAP_CONTENT;
        titles = new LinearLayout(c);
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView t = adapter.getTitleView(c, i);
            if (t instanceof View) {
                titles.addView((View) t, adjustMode ? new LinearLayout.LayoutParams(0, match, 1f)
                        : new LinearLayout.LayoutParams(wrap, match));
            }
        }
        FrameLayout row = new FrameLayout(c);
        row.addView(titles, new LayoutParams(adjustMode ? match : wrap, match));
        indicator = adapter.getIndicator(c);
        if (indicator instanceof View) row.addView((View) indicator, new LayoutParams(match, match));
        if (adjustMode) {
            addView(row, new LayoutParams(match, match));
        } else {
            scroller = new HorizontalScrollView(c);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.setFillViewport(true);
            scroller.addView(row, new LayoutParams(wrap, match));
            addView(scroller, new LayoutParams(match, match));
        }
        onPageSelected(Math.max(0, Math.min(current, titles.getChildCount() - 1)));
    }

    /**
     * Only the indicator is told of scrolling in this stub; MagicIndicator's CommonNavigator also
     * moves its titles' enter and leave state and, outside adjust mode, scrolls the row to follow
     * the finger.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(titles, position, positionOffset);
    }

    public void onPageSelected(int position) {
        current = position;
        if (titles == null) return;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            View v = titles.getChildAt(i);
            if (!(v instanceof IPagerTitleView)) continue;
            if (i == position) ((IPagerTitleView) v).onSelected(i, n);
            else ((IPagerTitleView) v).onDeselected(i, n);
        }
        onPageScrolled(position, 0, 0);
        if (scroller != null && position < n) {
            final View v = titles.getChildAt(position);
            scroller.post(new Runnable() {
                @Override
                public void run() {
                    float centre = (v.getLeft() + v.getRight()) / 2f;
                    scroller.smoothScrollTo((int) (centre - scroller.getWidth() * scrollPivotX), 0);
                }
            });
        }
    }

    /**
     * Empty in this stub; MagicIndicator's navigator passes the scroll state on to its helper and
     * indicator.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
