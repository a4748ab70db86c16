// Stand-in for the haibin CalendarView library (com.haibin.calendarview); written from this app's calls only.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A vertical LinearLayout around a CalendarView and the content below it; switches week/month view. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Week view: the calendar shows only the week of the selected day. */
    public void shrink() {
        CalendarView view = findCalendar(this);
        if (view != null) {
            view.setWeekMode(true);
        }
    }

    /** Month view. */
    public void expand() {
        CalendarView view = findCalendar(this);
        if (view != null) {
            view.setWeekMode(false);
        }
    }

    private static CalendarView findCalendar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendar((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
