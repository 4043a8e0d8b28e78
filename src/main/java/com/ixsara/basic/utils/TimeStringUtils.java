package com.ixsara.basic.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time strings for display. Server times come as "yyyy-MM-dd HH:mm:ss" (or shorter), loading dates
 * also as "yyyy/MM/dd" or "MM/dd", several of them comma-separated. Text that is not a date is shown
 * as it is; null shows as "".
 */
public class TimeStringUtils {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "MM/dd", "MM-dd"};

    /**
     * @return the pattern that reads the whole of text, or "" if none does
     */
    public static String isDate(String text) {
        if (text == null) {
            return "";
        }
        String value = text.trim();
        for (String pattern : PATTERNS) {
            boolean noYear = !pattern.contains("y");
            SimpleDateFormat format = new SimpleDateFormat(noYear ? "yyyy " + pattern : pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(noYear ? "2000 " + value : value, position);
            if (date != null && position.getIndex() == value.length() + (noYear ? 5 : 0)) {
                return pattern;
            }
        }
        return "";
    }

    /** "2020-09-03 08:30:00" -> "2020-09-03 08:30" */
    public static String formatSingleLineTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
    }

    /** "2020-09-03 08:30:00" -> "2020-09-03", a line break, "08:30" */
    public static String formatChagneLineTime(String time) {
        return format(time, "yyyy-MM-dd\nHH:mm", "yyyy-MM-dd");
    }

    /** "2020-09-03 ..." or "2020/09/03" or "09/03" -> "09月03日" */
    public static String formatMonthDayTime(String time) {
        return format(time, "MM月dd日", "MM月dd日");
    }

    /** "2020-09-03 08:30:00" -> "09月03日 08:30"; a date alone -> "09月03日" */
    public static String formatMonthDayHourTime(String time) {
        return format(time, "MM月dd日 HH:mm", "MM月dd日");
    }

    /** "2020-09-03" -> "03日" */
    public static String formatDD(String time) {
        return format(time, "dd日", "dd日");
    }

    /** "2020-09-03 08:30:00" -> "2020年09月", the title a month's statements are grouped under */
    public static String formatMonth(String time) {
        return format(time, "yyyy年MM月", "yyyy年MM月");
    }

    /** "2020/09/03" -> "09月03日" */
    public static String formatMMdd(String time) {
        return format(time, "MM月dd日", "MM月dd日");
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12 */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** The number of days in the current month. */
    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Weekday of the current month's first day, Sunday = 1 (Calendar.DAY_OF_WEEK). */
    public static int getFirstDayOfMonth() {
        return getFirstDayInMonth(getCurrentYear(), getCurrentMonth());
    }

    /** Weekday of the first day of month (1 to 12) in year, Sunday = 1. */
    public static int getFirstDayInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** The number of days in month (1 to 12) of year. */
    public static int getTotalDayInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Formats each comma-separated date with withTime when it has a time of day, else with dateOnly;
     * a part that is no date stays as it is.
     */
    private static String format(String text, String withTime, String dateOnly) {
        if (text == null) {
            return "";
        }
        String[] parts = text.split(",", -1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                out.append(",");
            }
            String part = parts[i].trim();
            String pattern = isDate(part);
            if (pattern.isEmpty()) {
                out.append(parts[i]);
                continue;
            }
            boolean noYear = !pattern.contains("y");
            Date date = new SimpleDateFormat(noYear ? "yyyy " + pattern : pattern, Locale.CHINA)
                    .parse(noYear ? "2000 " + part : part, new ParsePosition(0));
            String output = pattern.contains("HH") ? withTime : dateOnly;
            out.append(new SimpleDateFormat(output, Locale.CHINA).format(date));
        }
        return out.toString();
    }
}
