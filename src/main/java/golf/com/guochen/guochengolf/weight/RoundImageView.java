/*
 * Clips all drawing of the view, its background included, to a rounded rectangle of the view's
 * current size.
 */
package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture (and background) is clipped to a rectangle with rounded corners.
 */
public class RoundImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6dp corners.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Overriding draw rather than onDraw is what brings the background inside the clip.
     */
    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt on each draw so it follows size changes.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving here and restoring to this count keeps the clip from applying to anything drawn
        // on the canvas after this view.
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
