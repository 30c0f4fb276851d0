/*
 * Opens the visibility screen from the release screen three times. Each time it checks that only
 * the current choice is marked in pink, then taps an option and checks the release screen's label.
 * A choice finishes the range screen, and its result is handed back to the release screen through
 * its shadow. Choosing 返回 leaves the previous label in place.
 */
package com.evrilix.smallnail.activityrelease.kjfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;
import com.evrilix.smallnail.activityrelease.release.ReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing who sees a moment. */
@RunWith(RobolectricTestRunner.class)
public class SeeRangeJobsTest {

    @Test
    public void choosesVisibilityAndReopensWithItMarked() {
        Activity a = AppRobot.login("13911200014");
        // If login returns some other first activity, a second login is expected to land on
        // MainActivity; otherwise the cast fails.
        MainActivity main = (MainActivity) (a instanceof MainActivity ? a : AppRobot.login("13911200014"));
        AppRobot.click(main, R.id.fl_main_add);
        ReleaseActivity release = AppRobot.follow(main);
        TextView label = release.findViewById(R.id.tv_rele_kjfw);

        SeeRangeActivity range = open(release);
        // A fresh release screen starts with tv_see_gk marked.
        assertMarked(range, R.id.tv_see_gk);
        choose(release, range, "仅自己可见");
        assertEquals("仅自己可见", label.getText().toString());

        range = open(release);
        // Reopening marks the option chosen last time, so the choice is carried in the intent or
        // state the release screen passes.
        assertMarked(range, R.id.tv_see_zj);
        choose(release, range, "仅主页可见");
        assertEquals("仅主页可见", label.getText().toString());

        range = open(release);
        assertMarked(range, R.id.tv_see_zy);
        // 返回 finishes the screen as well, but the label keeps 仅主页可见.
        choose(release, range, "返回");
        assertEquals("仅主页可见", label.getText().toString());
    }

    private static SeeRangeActivity open(ReleaseActivity release) {
        AppRobot.click(release, R.id.ll_rele_kjfw);
        return AppRobot.follow(release);
    }

    /**
     * Taps the option by its label, asserts that the range screen finished, and delivers its
     * result code and data to the release screen's shadow.
     */
    private static void choose(ReleaseActivity release, SeeRangeActivity range, String option) {
        ViewRobot.tapLabel(range, option);
        assertTrue(range.isFinishing());
        shadowOf(release).receiveResult(range.getIntent(), shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
    }

    /**
     * Only the marked id may have the pink text colour; each of the other two options must not.
     */
    private static void assertMarked(Activity range, int marked) {
        int pink = range.getResources().getColor(R.color.color_FF00B7);
        for (int id : new int[]{R.id.tv_see_gk, R.id.tv_see_zj, R.id.tv_see_zy}) {
            assertEquals(id == marked, ((TextView) range.findViewById(id)).getCurrentTextColor() == pink);
        }
    }
}
