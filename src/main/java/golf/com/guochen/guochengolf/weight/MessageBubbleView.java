package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unread count bubble: a red circle with the number in white. It can be dragged; let go far
 * enough from where it started and it disappears, otherwise it springs back.
 */
public class MessageBubbleView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String number = "";
    private ActionListener actionListener;
    private float downX, downY;

    public MessageBubbleView(Context context) {
        this(context, null);
    }

    public MessageBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Also shows the bubble again if it was dragged away, since list rows reuse it.
     */
    public void setNumber(String number) {
        this.number = number;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setOnActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        textPaint.setTextSize(radius);
        // Moves the baseline so the digits are centred vertically.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(number == null ? "" : number, cx, baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the list from scrolling while the bubble is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getRawX();
                downY = event.getRawY();
                if (actionListener != null) actionListener.onDrag();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                if (actionListener != null) actionListener.onMove();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                double distance = Math.hypot(getTranslationX(), getTranslationY());
                setTranslationX(0);
                setTranslationY(0);
                // Dragged further than three bubble widths: the bubble is dismissed.
                if (distance > getWidth() * 3) {
                    setVisibility(GONE);
                    if (actionListener != null) actionListener.onDisappear();
                } else if (actionListener != null) {
                    actionListener.onRestore();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ActionListener {
        void onDrag();

        void onMove();

        void onRestore();

        void onDisappear();
    }
}
