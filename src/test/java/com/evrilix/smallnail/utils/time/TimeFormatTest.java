/*
 * Checks DateUtils' formatting of second and millisecond stamps in local time and its weekday
 * lookup. It also checks that FormatCurrentData gives relative "time ago" text against a supplied
 * current time. millis builds local times, so the expected strings do not depend on the machine's
 * time zone.
 */
package com.evrilix.smallnail.utils.time;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class TimeFormatTest {

    private static long millis(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes milliseconds and every unset field, so stamps are whole seconds. The
        // helper takes a 1-based month and passes mo - 1 to Calendar.
        c.clear();
        c.set(y, mo - 1, d, h, mi, s);
        return c.getTimeInMillis();
    }

    @Test
    public void stampsInSecondsOrMillisFormatAsLocalDates() {
        long ms = millis(2020, 5, 1, 12, 30, 45);
        String seconds = String.valueOf(ms / 1000);
        assertEquals("2020.05.01", DateUtils.stampDate(seconds));
        assertEquals("2020-05-01 12:30:45", DateUtils.stampToDateTime3(seconds));
        // This formatter takes milliseconds; the earlier ones take seconds.
        assertEquals("2020-05-01 12:30", DateUtils.stampToDateTime4(String.valueOf(ms)));
        assertEquals("周五", DateUtils.getWeek("2020-05-01 12:30:45"));
        assertEquals("周日", DateUtils.getWeek("2020-05-03"));
        // A date written with slashes is not parsed and gives an empty weekday.
        assertEquals("", DateUtils.getWeek("2020/05/01"));
    }

    @Test
    public void postTimesShowAsRelativeRangesThenAsDate() {
        long now = millis(2020, 5, 10, 12, 0, 0), s = now / 1000;
        // Each neighbouring pair sits on either side of a unit change. A stamp 30 s in the future
        // still reads "刚刚". At exactly 7 days the text switches to the date: May 10 minus 7 days
        // is 2020-05-03.
        long[] ago = {-30, 0, 59, 60, 3599, 3600, 86399, 86400, 7 * 86400 - 1, 7 * 86400};
        String[] shown = {"刚刚", "刚刚", "刚刚", "1分钟前", "59分钟前", "1小时前", "23小时前", "1天前", "6天前", "2020-05-03"};
        for (int i = 0; i < ago.length; i++) assertEquals(ago[i] + " s ago", shown[i], FormatCurrentData.getTimeRange(String.valueOf(s - ago[i]), now));
        // A millisecond stamp is accepted too: 120000 ms is 2 minutes.
        assertEquals("2分钟前", FormatCurrentData.getTimeRange(String.valueOf(now - 120000), now));
    }
}
