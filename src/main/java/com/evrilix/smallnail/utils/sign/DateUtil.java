/*
 * Formats the current date with Locale.CHINA patterns for the sign-in screens.
 */
package com.evrilix.smallnail.utils.sign;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 签到日期
 */
public class DateUtil {

    /**
     * 2020年05月
     */
    public static String getCurrentYearAndMonth() {
        // Creating a fresh SimpleDateFormat on each call means no instance of that non-thread-safe
        // class is shared.
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
    }

    /**
     * 2020-05-01，与签到记录的日期格式一致
     */
    public static String getCurrentYearAndMonthAndDay() {
        // SignDate compares this string against record dates, so the pattern must stay
        // "yyyy-MM-dd".
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
