/*
 * Measures children row by row into equal-width cells and then lays them out from the same column
 * and row counters, so onMeasure and onLayout must step through the children in the same way for
 * positions to match the measured height. The cell width depends on the current width, padding,
 * spacing and column count, and both passes recompute it from those. Children marked GONE take no
 * cell and do not advance the column.
 */
package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows of equal cells, countOfColumn to a row (3 unless set), 8dp apart.
 * A child with a fixed layout height keeps it; any other child is made square.
 */
public class CustomGridView extends ViewGroup {
    /**
     * Only change this through setCountOfColumn, so that layout runs again.
     */
    private int countOfColumn = 3;
    private final int spacing;

    public CustomGridView(Context context) {
        this(context, null);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8dp to pixels and truncates; at density 2.75 this gives 22px.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setCountOfColumn(int countOfColumn) {
        this.countOfColumn = countOfColumn;
        requestLayout();
    }

    /**
     * Width left after padding and the gaps between columns, split evenly. For example, width 1080
     * with no padding, 24px spacing and 3 columns gives (1080 - 48) / 3 = 344. The pixels left
     * over by integer division stay empty at the right, and if padding and gaps exceed the width
     * the result is clamped to 0.
     */
    private int cellWidth(int width) {
        int space = width - getPaddingLeft() - getPaddingRight() - spacing * (countOfColumn - 1);
        return Math.max(0, space / countOfColumn);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellWidth(width);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Only a positive layout height is kept. MATCH_PARENT, WRAP_CONTENT and 0 all fall
            // through to a square cell.
            int childHeight = child.getLayoutParams().height > 0 ? child.getLayoutParams().height : cell;
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            rowHeight = Math.max(rowHeight, childHeight);
            column++;
            if (column == countOfColumn) {
                height += rowHeight + spacing;
                rowHeight = 0;
                column = 0;
            }
        }
        // A partial last row adds its height with no gap below it. Otherwise the loop already
        // added a gap after the last full row, which is taken off again. The padding check skips
        // that step when there are no visible children.
        if (column > 0) {
            height += rowHeight;
        } else if (height > getPaddingTop() + getPaddingBottom()) {
            // No spacing under the last full row.
            height -= spacing;
        }
        // resolveSize lets an exact or at-most height from the parent override the summed height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // For example, with 344px cells and 24px spacing, column 2 starts at padding + 2 * 368
            // = 736.
            int left = getPaddingLeft() + column * (cell + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column++;
            if (column == countOfColumn) {
                top += rowHeight + spacing;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
