package golf.com.guochen.guochengolf.weight.wheelview;

import android.view.View;
import android.widget.NumberPicker;

import golf.com.guochen.guochengolf.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Start and end of a schedule, picked on the NumberPickers of dialog_shedule_date: a day (a year
 * either side of the day it is opened on), the hour and the minute. The pickers edit the start or
 * the end, as selectStartOrEnd chose; both are read as "yyyy-MM-dd HH:mm".
 */
public class WheelWeekMain {
    private static final int DAYS = 365;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Set by the caller; the NumberPickers size themselves, so it is not read here.
     */
    public int screenheight;
    private NumberPicker npDate;
    private NumberPicker npHour;
    private NumberPicker npMinute;
    private Calendar firstDay;
    private Calendar start = Calendar.getInstance();
    private Calendar end = Calendar.getInstance();
    private Calendar editing = start;

    public WheelWeekMain(View view, boolean hasTime) {
        npDate = view.findViewById(R.id.np_date);
        npHour = view.findViewById(R.id.np_hour);
        npMinute = view.findViewById(R.id.np_minute);
        if (!hasTime) {
            npHour.setVisibility(View.GONE);
            npMinute.setVisibility(View.GONE);
        }
    }

    /**
     * month is 1 to 12. Start and end both begin at this time, with the start being edited.
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        start.clear();
        start.set(year, month - 1, day, hour, minute);
        end.setTimeInMillis(start.getTimeInMillis());
        editing = start;

        firstDay = Calendar.getInstance();
        firstDay.clear();
        firstDay.set(year, month - 1, day, 12, 0);
        firstDay.add(Calendar.DAY_OF_MONTH, -DAYS);
        String[] days = new String[DAYS * 2 + 1];
        Calendar calendar = (Calendar) firstDay.clone();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
        for (int i = 0; i < days.length; i++) {
            days[i] = format.format(calendar.getTime()) + " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        setValues(npDate, days);
        setValues(npHour, numbers(24));
        setValues(npMinute, numbers(60));

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar day = (Calendar) firstDay.clone();
                day.add(Calendar.DAY_OF_MONTH, npDate.getValue());
                editing.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH),
                        npHour.getValue(), npMinute.getValue());
            }
        };
        npDate.setOnValueChangedListener(listener);
        npHour.setOnValueChangedListener(listener);
        npMinute.setOnValueChangedListener(listener);
        show(start);
    }

    /**
     * 0 edits the start, 1 the end. An end still before the start is moved to the start first.
     */
    public void selectStartOrEnd(int index) {
        if (index == 1) {
            if (end.before(start)) {
                end.setTimeInMillis(start.getTimeInMillis());
            }
            editing = end;
        } else {
            editing = start;
        }
        show(editing);
    }

    public String getTime() {
        return format(start);
    }

    public String getEndTime() {
        return format(end);
    }

    private void show(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        npDate.setValue(Math.round((day.getTimeInMillis() - firstDay.getTimeInMillis()) / (float) DAY_MILLIS));
        npHour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        npMinute.setValue(calendar.get(Calendar.MINUTE));
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(calendar.getTime());
    }

    private static String[] numbers(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.format(Locale.CHINA, "%02d", i);
        }
        return values;
    }

    private static void setValues(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
    }
}
