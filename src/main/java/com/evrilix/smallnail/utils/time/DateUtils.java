/*
 * Formats timestamp strings into date text with fixed Locale.CHINA patterns, and names the weekday
 * of a date string. Every stamp formatter goes through toMillis, so seconds and milliseconds are
 * accepted alike.
 */
package com.evrilix.smallnail.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳格式化（接口返回秒，毫秒也可）
 */
public class DateUtils {

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 时间戳转毫秒：10位按秒，13位按毫秒
     */
    static long toMillis(String stamp) {
        // Surrounding spaces are trimmed first. Non-numeric input throws NumberFormatException.
        long time = Long.parseLong(stamp.trim());
        // Values below 10^11 are treated as seconds, so 1588300000 becomes 1588300000000 ms. A
        // 13-digit value passes through unchanged.
        return time < 100000000000L ? time * 1000 : time;
    }

    private static String format(String stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(stamp)));
    }

    /**
     * 2020.05.01
     */
    public static String stampDate(String stamp) {
        return format(stamp, "yyyy.MM.dd");
    }

    /**
     * 2020-05-01 12:30:45
     */
    public static String stampToDateTime3(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 2020-05-01 12:30
     */
    public static String stampToDateTime4(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * "2020-05-01 12:30:45" 或 "2020-05-01" 是周几
     */
    public static String getWeek(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Only the first ten characters are parsed, so any trailing time is ignored. A string
            // shorter than ten characters throws StringIndexOutOfBoundsException.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time.substring(0, 10)));
        } catch (ParseException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEKS starting at 周日.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
