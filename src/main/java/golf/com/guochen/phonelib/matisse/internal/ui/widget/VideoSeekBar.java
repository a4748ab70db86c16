package golf.com.guochen.phonelib.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The frame strip of a video with a range to trim, dragged by its two edges. The range is at
 * least one second and at most the cut time long.
 */
public class VideoSeekBar extends FrameStripView {

    private static final int MIN_RANGE = 1000;

    private final Paint mPaint = new Paint();
    private int mCutTime;
    private long mStartTime;
    private long mEndTime;
    /**
     * The edge being dragged: 0 none, 1 start, 2 end.
     */
    private int mDragging;

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        mStartTime = 0;
        mEndTime = 0;
        invalidate();
    }

    /**
     * The longest range in ms.
     */
    public void setCutTime(int cutTime) {
        mCutTime = cutTime;
    }

    /**
     * Loads the video at path with a frame every frameTime ms. For a new video the range starts
     * over at the first cut time; otherwise it is kept, clipped to the video.
     */
    public void setVideoUri(boolean isNew, String path, float frameTime) {
        loadFrames(path, frameTime);
        if (isNew || mEndTime == 0) {
            mStartTime = 0;
            mEndTime = Math.min(mCutTime, mDuration);
        } else {
            mEndTime = Math.min(mEndTime, mDuration);
            mStartTime = Math.min(mStartTime, mEndTime);
        }
        invalidate();
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDuration <= 0) {
            return;
        }
        drawFrames(canvas);
        float start = toX(mStartTime);
        float end = toX(mEndTime);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, start, getHeight(), mPaint);
        canvas.drawRect(end, 0, getWidth(), getHeight(), mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        canvas.drawRect(start, 0, end, getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDuration <= 0) {
            return false;
        }
        long time = (long) (Math.max(0, Math.min(event.getX(), getWidth())) * mDuration / getWidth());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = Math.abs(event.getX() - toX(mStartTime)) <= Math.abs(event.getX() - toX(mEndTime)) ? 1 : 2;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 1) {
                    mStartTime = Math.max(Math.max(0, mEndTime - mCutTime), Math.min(time, mEndTime - MIN_RANGE));
                } else if (mDragging == 2) {
                    mEndTime = Math.min(Math.min(mDuration, mStartTime + mCutTime), Math.max(time, mStartTime + MIN_RANGE));
                }
                invalidate();
                break;
            default:
                mDragging = 0;
                break;
        }
        return true;
    }

    private float toX(long time) {
        return (float) time * getWidth() / mDuration;
    }
}
