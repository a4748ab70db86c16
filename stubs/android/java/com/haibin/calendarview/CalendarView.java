// Stand-in for the haibin CalendarView library (com.haibin.calendarview); written from this app's calls only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid (weeks start on Sunday) under a "yyyy年M月" header with ‹ › arrows. Today is selected
 * at start. Tapping a day selects it; the arrows move a month (a week in week view) and select
 * today or the 1st. Both report the new day to the select listener. Marked days get a dot.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, as it has no date range at all; the
         * library's CalendarView calls it when a day outside its set minimum and maximum range is
         * chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Nothing in this stub calls onYearChange, and there is no setter for it; the library's
     * CalendarView takes this listener through setOnYearChangeListener and calls it when the month
     * shown moves into another year.
     */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECT_COLOR = 0xFF3F9CF5;

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar selected = java.util.Calendar.getInstance();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean weekMode;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Only stores the listener; it is called on later selections. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Marks the given days (the map's values); replaces earlier marks. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) {
            for (Calendar c : map.values()) {
                schemes.put(c.toString(), c);
            }
        }
        invalidate();
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        requestLayout();
        invalidate();
    }

    private float headerHeight() {
        return 44 * density;
    }

    private float weekBarHeight() {
        return 30 * density;
    }

    private float rowHeight() {
        return 46 * density;
    }

    /** First day shown: the Sunday on or before the 1st of the month, or of the selected week. */
    private java.util.Calendar gridStart() {
        java.util.Calendar start = (java.util.Calendar) selected.clone();
        if (!weekMode) {
            start.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK));
        return start;
    }

    private int rows() {
        if (weekMode) {
            return 1;
        }
        java.util.Calendar first = (java.util.Calendar) selected.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int cells = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (cells + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (headerHeight() + weekBarHeight() + rows() * rowHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        paint.setColor(Color.BLACK);
        paint.setTextSize(17 * density);
        float headerY = headerHeight() / 2 - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(selected.get(java.util.Calendar.YEAR) + "年" + (selected.get(java.util.Calendar.MONTH) + 1) + "月",
                getWidth() / 2f, headerY, paint);
        paint.setColor(SELECT_COLOR);
        canvas.drawText("‹", cellWidth / 2, headerY, paint);
        canvas.drawText("›", getWidth() - cellWidth / 2, headerY, paint);

        paint.setColor(Color.GRAY);
        paint.setTextSize(13 * density);
        float weekY = headerHeight() + weekBarHeight() / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), weekY, paint);
        }

        java.util.Calendar day = gridStart();
        int month = selected.get(java.util.Calendar.MONTH);
        int count = rows() * 7;
        paint.setTextSize(15 * density);
        for (int i = 0; i < count; i++) {
            float cx = cellWidth * (i % 7 + 0.5f);
            float top = headerHeight() + weekBarHeight() + (i / 7) * rowHeight();
            float cy = top + rowHeight() / 2;
            boolean isSelected = sameDay(day, selected);
            if (isSelected) {
                paint.setColor(SELECT_COLOR);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight()) * 0.42f, paint);
            }
            if (isSelected) {
                paint.setColor(Color.WHITE);
            } else if (!weekMode && day.get(java.util.Calendar.MONTH) != month) {
                paint.setColor(0xFFCCCCCC);
            } else if (sameDay(day, today)) {
                paint.setColor(SELECT_COLOR);
            } else {
                paint.setColor(0xFF333333);
            }
            canvas.drawText(String.valueOf(day.get(java.util.Calendar.DAY_OF_MONTH)), cx,
                    cy - (paint.descent() + paint.ascent()) / 2, paint);
            Calendar scheme = schemes.get(toCalendar(day).toString());
            if (scheme != null) {
                paint.setColor(isSelected ? Color.WHITE : scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + 11 * density, 2.5f * density, paint);
            }
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        performClick();
        float x = event.getX();
        float y = event.getY();
        float cellWidth = getWidth() / 7f;
        if (y < headerHeight()) {
            if (x < cellWidth) {
                move(-1);
            } else if (x > getWidth() - cellWidth) {
                move(1);
            }
        } else if (y >= headerHeight() + weekBarHeight()) {
            int row = (int) ((y - headerHeight() - weekBarHeight()) / rowHeight());
            int column = Math.min(6, (int) (x / cellWidth));
            if (row < rows()) {
                java.util.Calendar day = gridStart();
                day.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + column);
                select(day, true);
            }
        }
        return true;
    }

    /** Week view: a week on; month view: a month on, selecting today in the current month, else the 1st. */
    private void move(int step) {
        java.util.Calendar day = (java.util.Calendar) selected.clone();
        if (weekMode) {
            day.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        } else {
            day.set(java.util.Calendar.DAY_OF_MONTH, 1);
            day.add(java.util.Calendar.MONTH, step);
            if (day.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                    && day.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH)) {
                day = (java.util.Calendar) today.clone();
            }
        }
        select(day, false);
    }

    private void select(java.util.Calendar day, boolean isClick) {
        selected.setTimeInMillis(day.getTimeInMillis());
        requestLayout();
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(toCalendar(selected), isClick);
        }
    }

    private static boolean sameDay(java.util.Calendar a, java.util.Calendar b) {
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }

    private static Calendar toCalendar(java.util.Calendar day) {
        Calendar c = new Calendar();
        c.setYear(day.get(java.util.Calendar.YEAR));
        c.setMonth(day.get(java.util.Calendar.MONTH) + 1);
        c.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
        return c;
    }
}
