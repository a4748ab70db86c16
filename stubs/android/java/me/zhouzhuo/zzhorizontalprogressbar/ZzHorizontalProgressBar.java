// Stand-in for the ZzHorizontalProgressBar library (me.zhouzhuo.zzhorizontalprogressbar); written from this app's calls only.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar: a light grey track with the progress part filled in green. The maximum
 * is 50 (the app sets progress = score (0-5) x 10) unless the layout gives android:max.
 */
public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int max;
    private int progress;

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        max = Math.max(1, a.getInt(0, 50));
        a.recycle();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom(), r = (bottom - top) / 2;
        // The track and fill colours are fixed here. The library's bar takes its colours from its
        // own layout attributes, which this stub never reads.
        paint.setColor(0xFFE5E5E5);
        rect.set(getPaddingLeft(), top, getPaddingLeft() + w, bottom);
        canvas.drawRoundRect(rect, r, r, paint);
        if (progress > 0) {
            paint.setColor(0xFF00A47C);
            rect.right = getPaddingLeft() + w * progress / max;
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
