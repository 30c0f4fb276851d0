/*
 * Covers the seat-booking form. The club helper walks from the home 夜潮 channel to the first club.
 * One test books from an artist row, where the artist is prefilled, and submits a complete form.
 * The other opens booking from the club itself and commits repeatedly, checking that each missing
 * field is reported in a fixed order. Small helpers tap commit and return the toast, open a picker
 * and accept its shown value, and set or read a field's text.
 */
package com.evrilix.smallnail.activityhome.dingzuo;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.toast;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evrilix.smallnail.AppRobot.main;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.ViewRobot.row;
import static com.evrilix.smallnail.ViewRobot.tap;
import static com.evrilix.smallnail.ViewRobot.tapLabel;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.yechao.kingdeta.KingDetailsActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.yc.NightTideFragment;
import com.evrilix.smallnail.fragment.nighttop.kingartist.KingArtistFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DingzuoJobsTest {

    @Test
    public void bookingAnArtistsSeatSendsTheFormAndCloses() {
        KingDetailsActivity club = club("13911101601");
        waitUntil(() -> fragment(club, KingArtistFragment.class) != null);
        RecyclerView artists = fragment(club, KingArtistFragment.class).getView().findViewById(R.id.kar_recycler);
        waitUntil(() -> artists.getAdapter() != null);
        // Uses the second artist row and captures its name so the prefilled artist field can be
        // compared with it.
        String artist = ((TextView) row(artists, 1).findViewById(R.id.tv_kar_item_name)).getText().toString();
        tapLabel(row(artists, 1), "订座");
        DingzuoActivity booking = follow(club);
        assertEquals(artist, ((EditText) booking.findViewById(R.id.et_dz_yir)).getText().toString());
        fill(booking, R.id.et_dz_name, "王五");
        fill(booking, R.id.et_dz_phone, "13911101601");
        // Date and time are set only through their pickers, which accept the value they show.
        pick(booking, R.id.et_dz_rq);
        pick(booking, R.id.et_dz_time);
        // Picked values must be two digits, a dash and two digits for the date, and two digits, a
        // colon and two digits for the time.
        assertTrue(field(booking, R.id.et_dz_rq).matches("\\d\\d-\\d\\d") && field(booking, R.id.et_dz_time).matches("\\d\\d:\\d\\d"));
        fill(booking, R.id.et_dz_money, "800");
        tap(booking.findViewById(R.id.et_dz_commit));
        waitForToast("订座成功，商家会尽快与您联系");
        // A successful booking finishes the form.
        assertTrue(booking.isFinishing());
    }

    @Test
    public void bookingFromTheClubAsksForEachFieldInTurnAndOffersItsArtists() {
        KingDetailsActivity club = club("13911101602");
        tapLabel(club, "订座");
        DingzuoActivity booking = follow(club);
        // Committing an empty form first reports the missing artist.
        assertEquals("请选择艺人", commit(booking));
        // Each check taps the artist field again. While the club's artists have not loaded, the
        // tap gives the 暂无艺人 toast and the wait repeats. Once they have loaded, a picker opens and
        // the toast stays at the earlier prompt, which ends the wait.
        waitUntil(() -> {
            tap(booking.findViewById(R.id.et_dz_yir));
            return !"暂无艺人".equals(toast());
        });
        // Accepts the picker's shown artist, which must be a 歌手 entry.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertTrue(field(booking, R.id.et_dz_yir).startsWith("歌手"));
        // Each commit reports the first field still missing, in the order artist, name, phone,
        // date, time, amount; filling one field moves the report on to the next.
        assertEquals("请输入您的姓名", commit(booking));
        fill(booking, R.id.et_dz_name, "赵六");
        assertEquals("请输入您电话", commit(booking));
        fill(booking, R.id.et_dz_phone, "13911101602");
        assertEquals("请选择期", commit(booking));
        pick(booking, R.id.et_dz_rq);
        assertEquals("时间", commit(booking));
        pick(booking, R.id.et_dz_time);
        assertEquals("请输入金额", commit(booking));
        // Without an amount, the form stays open.
        assertTrue(!booking.isFinishing());
    }

    /** Home tab → "夜潮" channel → first recommended club. */
    private static KingDetailsActivity club(String phone) {
        MainActivity main = main(phone);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "夜潮") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "夜潮"));
        RecyclerView strip = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof NightTideFragment) strip = f.getView().findViewById(R.id.night_recyc);
        RecyclerView clubs = strip;
        waitUntil(() -> clubs.getAdapter() != null && clubs.getAdapter().getItemCount() > 0);
        tap(row(clubs, 0));
        return follow(main);
    }

    /**
     * Taps commit and returns the latest toast, so the caller sees the validation message for that
     * tap.
     */
    private static String commit(DingzuoActivity booking) {
        tap(booking.findViewById(R.id.et_dz_commit));
        return toast();
    }

    /** Opens the field's picker and takes its shown choice. */
    private static void pick(DingzuoActivity booking, int id) {
        // tv_finish is the picker dialog's accept button.
        tap(booking.findViewById(id));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
    }

    /**
     * Sets the text directly; nothing is submitted until commit is tapped.
     */
    private static void fill(DingzuoActivity booking, int id, String s) {
        ((EditText) booking.findViewById(id)).setText(s);
    }

    private static String field(DingzuoActivity booking, int id) {
        return ((EditText) booking.findViewById(id)).getText().toString();
    }
}
