/*
 * Replacement for the app's private base library (not served anywhere): date helpers. Date-time
 * text is "yyyy-MM-dd HH:mm:ss" in the default time zone.
 */
package com.predictor.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CNDateUtils {
    public static final String yyyy_MM_dd = "yyyy-MM-dd";
    private static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses text in the given pattern; null when it does not match.
     */
    public static Date string2Date(String pattern, String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", also without seconds or time; null when none match.
     */
    public static Date getDateFromString(String text) {
        for (String pattern : new String[]{yyyy_MM_dd_HH_mm_ss, "yyyy-MM-dd HH:mm", yyyy_MM_dd}) {
            Date date = string2Date(pattern, text);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    public static Date getAddDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 for January.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Two-digit hour of day, "00" to "23".
     */
    public static String getCustomHour(Date date) {
        return date2String(date, "HH");
    }

    public static String getCustomMinute(Date date) {
        return date2String(date, "mm");
    }

    public static String getDateTime() {
        return getDateTimeStr(new Date());
    }

    public static String getDateTimeStr(Date date) {
        return date2String(date, yyyy_MM_dd_HH_mm_ss);
    }

    /**
     * Calendar days from first to second, ignoring the time of day: 0 for the same day, 1 when
     * second is the next day, negative when second is earlier.
     */
    public static int nDaysBetweenTwoDate(Date first, Date second) {
        Calendar from = startOfDay(first);
        Calendar to = startOfDay(second);
        int days = 0;
        int step = to.before(from) ? -1 : 1;
        while (from.get(Calendar.YEAR) != to.get(Calendar.YEAR)
                || from.get(Calendar.DAY_OF_YEAR) != to.get(Calendar.DAY_OF_YEAR)) {
            from.add(Calendar.DAY_OF_MONTH, step);
            days += step;
        }
        return days;
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
