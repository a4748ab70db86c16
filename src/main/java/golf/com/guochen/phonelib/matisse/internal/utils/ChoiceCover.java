package golf.com.guochen.phonelib.matisse.internal.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import golf.com.guochen.phonelib.matisse.internal.ui.widget.FrameStripView;

/**
 * The frame strip of a video with a square window the user drags along it to pick the cover
 * frame. Each move reports the window's edges in px from the strip's left.
 */
public class ChoiceCover extends FrameStripView {

    private final Paint mPaint = new Paint();
    private OnScrollBorderListener mListener;
    private float mLeft;

    public ChoiceCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnScrollBorderListener(OnScrollBorderListener listener) {
        mListener = listener;
    }

    /**
     * Loads the strip of the video at path, a frame every frameTime ms.
     */
    public void setVideoUri(String path, int frameTime) {
        loadFrames(path, frameTime);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDuration > 0) {
            drawFrames(canvas);
        }
        canvas.drawRect(mLeft, 0, mLeft + getHeight(), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mListener != null) {
                mListener.onScrollStateChange();
            }
            return true;
        }
        mLeft = Math.max(0, Math.min(event.getX() - getHeight() / 2f, getWidth() - getHeight()));
        if (mListener != null) {
            mListener.OnScrollBorder(mLeft, mLeft + getHeight());
        }
        invalidate();
        return true;
    }

    public interface OnScrollBorderListener {

        void OnScrollBorder(float start, float end);

        /**
         * The finger left the strip.
         */
        void onScrollStateChange();
    }
}
