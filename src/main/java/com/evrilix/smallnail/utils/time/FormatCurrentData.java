/*
 * Turns a timestamp into text relative to the current time. Once the stamp is a week old or more,
 * it falls back to a plain date.
 */
package com.evrilix.smallnail.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 发布时间显示：刚刚、几分钟前、几小时前、几天前，超过一周显示日期
 */
public class FormatCurrentData {

    public static String getTimeRange(String stamp) {
        return getTimeRange(stamp, System.currentTimeMillis());
    }

    /**
     * Takes now as a parameter so the result can be computed for a fixed instant.
     */
    static String getTimeRange(String stamp, long now) {
        long time = DateUtils.toMillis(stamp);
        // Clamped at zero so that a stamp in the future shows 刚刚.
        long second = Math.max(0, (now - time) / 1000);
        if (second < 60) {
            return "刚刚";
        } else if (second < 60 * 60) {
            // Integer division rounds down: 119 seconds gives 1分钟前, and 7200 seconds gives 2小时前 in
            // the next branch.
            return second / 60 + "分钟前";
        } else if (second < 24 * 60 * 60) {
            return second / 3600 + "小时前";
        } else if (second < 7 * 24 * 60 * 60) {
            return second / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
