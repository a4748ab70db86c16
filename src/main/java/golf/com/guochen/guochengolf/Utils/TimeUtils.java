package golf.com.guochen.guochengolf.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Schedule times are "yyyy-MM-dd HH:mm" and compared as strings, a day's end being "24:00"
 * (see TeamScheduleDao).
 */
public class TimeUtils {

    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    public static String getNowDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Monday of this week, "yyyy-MM-dd 00:00".
     */
    public static String getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()) + " 00:00";
    }

    /**
     * Sunday of this week, "yyyy-MM-dd 24:00".
     */
    public static String getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, 6 - offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()) + " 24:00";
    }

    public static String getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()) + " 00:00";
    }

    public static String getMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()) + " 24:00";
    }

    /**
     * Epoch milliseconds as text to "yyyy-MM-dd HH:mm:ss"; text that is not a number gives now.
     */
    public static String getUnixTransferTime(String millis) {
        Date date;
        try {
            date = new Date(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            date = new Date();
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * A file name stem made of the current time down to milliseconds.
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /**
     * "刚刚", "N分钟前", "N小时前", "N天前" (under 30 days), else the date "yyyy-MM-dd".
     * Takes "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or epoch seconds/millis;
     * anything else is returned as it is.
     */
    public static String informationTime(String createTime) {
        if (createTime == null || createTime.trim().length() == 0) {
            return "";
        }
        String text = createTime.trim();
        Date date = null;
        if (text.matches("\\d{10,13}")) {
            long time = Long.parseLong(text);
            date = new Date(text.length() == 10 ? time * 1000 : time);
        } else {
            String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
            for (String pattern : patterns) {
                try {
                    date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
                    break;
                } catch (ParseException e) {
                    // try the next pattern
                }
            }
        }
        if (date == null) {
            return createTime;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Display parts of a schedule range, shown as [0]~[1]: "MM月dd日 HH:mm" for the start and
     * for the end, or only "HH:mm" for an end on the start's day. Unparsable times are kept.
     */
    public static String[] getScheduleTime(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date startDate = format.parse(start);
            Date endDate = format.parse(end);
            SimpleDateFormat show = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
            String endText = start.substring(0, 10).equals(end.substring(0, 10))
                    ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(endDate)
                    : show.format(endDate);
            return new String[]{show.format(startDate), endText};
        } catch (Exception e) {
            return new String[]{start == null ? "" : start, end == null ? "" : end};
        }
    }

    /**
     * Minutes from start to end, negative when end is before start; 0 if either can't be read.
     */
    public static long getScheduleDifference(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            return (format.parse(end).getTime() - format.parse(start).getTime()) / 60000;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Minutes since endTime: positive once the schedule has ended, 0 or less while it hasn't
     * (or if endTime can't be read).
     */
    public static Long getMinuteOffset(String endTime) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(endTime);
            return (System.currentTimeMillis() - end.getTime()) / 60000;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Every day from startDay to endDay inclusive, "yyyy-MM-dd"; empty if endDay is before
     * startDay or either can't be read.
     */
    public static List<String> getDays(String startDay, String endDay) {
        List<String> days = new ArrayList<>();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(startDay));
            Date end = format.parse(endDay);
            while (!calendar.getTime().after(end)) {
                days.add(format.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }
}
