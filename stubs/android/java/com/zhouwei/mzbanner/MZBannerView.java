// Stand-in for the MZBannerView library (com.zhouwei.mzbanner); written from this app's calls only.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of pages made by MZViewHolders, with a row of dots (bottom centre, shown by default)
 * and a "2/5" page counter (bottom right, hidden by default). Tapping a page calls the listener.
 */
public class MZBannerView<T> extends FrameLayout {
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView count;
    private final float dp;
    private List<T> pages = new ArrayList<>();
    private BannerPageClickListener clickListener;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp = getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * dp);
        addView(dots, lp);
        count = new TextView(context);
        count.setTextColor(0xFFFFFFFF);
        count.setTextSize(12);
        count.setPadding((int) (8 * dp), (int) (2 * dp), (int) (8 * dp), (int) (2 * dp));
        count.setBackground(shape(GradientDrawable.RECTANGLE, 0x66000000, 10 * dp));
        count.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(0, 0, (int) (12 * dp), (int) (8 * dp));
        addView(count, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    public void setIndicatorVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows or hides the "current/total" page counter. */
    public void setCountVisible(boolean visible) {
        count.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Replaces the pages; each page gets a new holder from the creator. */
    public void setPages(List<T> data, final MZHolderCreator creator) {
        pages = data == null ? new ArrayList<T>() : data;
        dots.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (6 * dp), (int) (6 * dp));
            lp.setMargins((int) (3 * dp), 0, (int) (3 * dp), 0);
            dots.addView(dot, lp);
        }
        // The pager runs from the first page to the last and stops there, and it never turns by
        // itself. The library's MZBannerView by default loops the pages endlessly and can turn
        // them automatically once it is started.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                final View page = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, pages.get(position));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.onPageClick(v, position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPosition(0);
    }

    private void showPosition(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackground(shape(GradientDrawable.OVAL, i == position ? 0xFFFFFFFF : 0x80FFFFFF, 0));
        }
        count.setText(pages.isEmpty() ? "" : (position + 1) + "/" + pages.size());
    }

    private static GradientDrawable shape(int shape, int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }
}
