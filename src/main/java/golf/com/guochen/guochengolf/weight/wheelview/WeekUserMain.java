package golf.com.guochen.guochengolf.weight.wheelview;

import android.view.View;
import android.widget.NumberPicker;

import golf.com.guochen.guochengolf.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * A birthday picked on the year, month and day NumberPickers of dialog_user_birthday, read as
 * "yyyy-MM-dd". The day picker follows the length of the chosen month.
 */
public class WeekUserMain {
    private static final int START_YEAR = 1900;

    /**
     * Set by the caller; the NumberPickers size themselves, so it is not read here.
     */
    public int screenheight;
    private NumberPicker npYear;
    private NumberPicker npMonth;
    private NumberPicker npDay;

    /**
     * The birthday has no time part, so hasTime changes nothing.
     */
    public WeekUserMain(View view, boolean hasTime) {
        npYear = view.findViewById(R.id.np_year);
        npMonth = view.findViewById(R.id.np_month);
        npDay = view.findViewById(R.id.np_day);
    }

    /**
     * month is 0 to 11, as Calendar.MONTH gives it.
     */
    public void initDateTimePicker(int year, int month, int day) {
        npYear.setMinValue(START_YEAR);
        npYear.setMaxValue(Math.max(year, Calendar.getInstance().get(Calendar.YEAR)));
        npYear.setWrapSelectorWheel(false);
        npYear.setValue(year);
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npMonth.setValue(month + 1);
        npDay.setMinValue(1);
        updateDays();
        npDay.setValue(day);

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        npYear.setOnValueChangedListener(listener);
        npMonth.setOnValueChangedListener(listener);
    }

    public String getTime() {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", npYear.getValue(), npMonth.getValue(), npDay.getValue());
    }

    /**
     * A day past the month's end is pulled back to its last day.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        npDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
