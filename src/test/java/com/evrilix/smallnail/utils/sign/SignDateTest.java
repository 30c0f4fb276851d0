/*
 * Checks DateUtil's current-date strings and the sign-in calendar view. setDateData must draw
 * every day of the current month and mark only days signed in this year and month.
 * setOnSignedSuccess must call the sign listener only when today has no sign record. Records are
 * built through Gson so the beans are filled from JSON.
 */
package com.evrilix.smallnail.utils.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignDateTest {

    /**
     * A comma goes in only once the builder holds more than "[", so records("a", "b") gives
     * [{"date":"a"},{"date":"b"}].
     */
    private static List<MyDimeBean.ResBean.SignRecordBean> records(String... dates) {
        StringBuilder json = new StringBuilder("[");
        for (String d : dates) json.append(json.length() > 1 ? "," : "").append("{\"date\":\"").append(d).append("\"}");
        return new Gson().fromJson(json + "]", new TypeToken<List<MyDimeBean.ResBean.SignRecordBean>>() { }.getType());
    }

    @Test
    public void signedDaysOfThisMonthAreMarkedAndTodayIsSignedOnce() {
        Calendar now = Calendar.getInstance();
        String today = DateUtil.getCurrentYearAndMonthAndDay();
        assertEquals(String.format("%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)), today);
        assertEquals(String.format("%d年%02d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), DateUtil.getCurrentYearAndMonth());

        SignDate view = new SignDate(RuntimeEnvironment.getApplication());
        AtomicInteger asked = new AtomicInteger();
        view.setOnQiandClickLister(asked::incrementAndGet);
        // This is today's month and day in the previous year; for example "2020-05-03" becomes
        // "2019-05-03". It must neither mark a cell nor count as today's sign.
        String lastYear = (now.get(Calendar.YEAR) - 1) + today.substring(4);
        view.setDateData(records(lastYear, today));
        int days = 0;
        // The test skips child 0 and expects every later child to be a row of seven day cells.
        for (int r = 1; r < view.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) view.getChildAt(r);
            assertEquals(7, row.getChildCount());
            for (int c = 0; c < 7; c++) {
                TextView cell = (TextView) row.getChildAt(c);
                // Cells without text are not days and are neither counted nor checked.
                if (cell.getText().length() == 0) continue;
                days++;
                boolean isToday = Integer.parseInt(cell.getText().toString()) == now.get(Calendar.DAY_OF_MONTH);
                // Only today's cell carries a background; last year's same date leaves no mark.
                if (isToday) assertNotNull(cell.getBackground());
                else assertNull(cell.getText() + " marked", cell.getBackground());
            }
        }
        // Each day of the month appears exactly once, giving 28 to 31 cells depending on the
        // month.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), days);
        // Today is already signed, so the listener must not be called.
        view.setOnSignedSuccess();
        assertEquals(0, asked.get());

        // With only last year's record, today counts as unsigned, and the listener fires once.
        view.setDateData(records(lastYear));
        view.setOnSignedSuccess();
        assertEquals(1, asked.get());
    }
}
