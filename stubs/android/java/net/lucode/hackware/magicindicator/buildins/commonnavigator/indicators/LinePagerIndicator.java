// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); written from this app's calls only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom under the current title, sliding with the pager. In MODE_EXACTLY it
 * is lineWidth wide and centred on the title; in any other mode it spans the whole title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mode;
    private float lineWidth, lineHeight, roundRadius;
    private List<Integer> colors;
    private ViewGroup titles;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageScrolled(ViewGroup titles, int position, float positionOffset) {
        this.titles = titles;
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position < 0 || position >= titles.getChildCount() || lineHeight <= 0) return;
        View a = titles.getChildAt(position);
        View b = titles.getChildAt(Math.min(position + 1, titles.getChildCount() - 1));
        float left = left(a) + (left(b) - left(a)) * positionOffset;
        float right = right(a) + (right(b) - right(a)) * positionOffset;
        // MagicIndicator blends this page's colour into the next one's by positionOffset; this
        // stub jumps to the next colour only when position changes.
        paint.setColor(colors == null || colors.isEmpty() ? 0xFF000000 : colors.get(position % colors.size()));
        rect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    /**
     * Only MODE_EXACTLY is handled here, so MagicIndicator's MODE_WRAP_CONTENT, which fits the
     * line to the title text, spans the whole title in this stub.
     */
    private float left(View v) {
        return mode == MODE_EXACTLY ? (v.getLeft() + v.getRight() - lineWidth) / 2 : v.getLeft();
    }

    private float right(View v) {
        return mode == MODE_EXACTLY ? (v.getLeft() + v.getRight() + lineWidth) / 2 : v.getRight();
    }
}
