/*
 * Draws the 26 letters A to Z stacked in equal slots down the view's height, and maps a touch's y
 * position to the slot under it. While the finger is down or moving, each change of slot stores
 * the index in choose, reports the letter to the listener and redraws so that letter takes the
 * highlight color. Lifting or cancelling resets choose to -1 and clears the highlight.
 */
package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar. Touching or sliding over it tells the listener each letter the finger
 * reaches; the touched letter is drawn highlighted.
 */
public class QuicLocationBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangedListener onTouchLetterChangedListener;
    /**
     * Index into LETTERS of the highlighted letter, or -1 when nothing is touched.
     */
    private int choose = -1;

    public QuicLocationBar(Context context) {
        this(context, null);
    }

    public QuicLocationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuicLocationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp, scaled by the user's font size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener onTouchLetterChangedListener) {
        this.onTouchLetterChangedListener = onTouchLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2E7D32") : Color.parseColor("#666666"));
            // This is the baseline that centres the glyph in slot i. Ascent is negative, so
            // subtracting half of descent plus ascent moves the baseline down from the slot's
            // middle.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a height of 520, each of the 26 slots is 20px, so y 105 gives 5.25, which truncates
        // to 5, the letter F.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a new slot that lies inside the array notifies, so sliding within one
                // letter reports it once.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchLetterChangedListener != null) {
                        onTouchLetterChangedListener.touchLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }
}
