/*
 * Checks the artist detail screen. The artist helper walks from the home "夜潮" channel into the
 * first club, then its first artist, and waits for the profile to load. The test likes the artist,
 * then runs the comment, reply, like and delete cycle on the artist's comment list. Finally it
 * taps the booking label and checks that the booking screen is started with the artist's and
 * club's identifiers and the shown name. The name and like count are captured first because later
 * steps compare against them.
 */
package com.evrilix.smallnail.activityhome.artistdeta;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.toast;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.main;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.ViewRobot.dialog;
import static com.evrilix.smallnail.ViewRobot.number;
import static com.evrilix.smallnail.ViewRobot.row;
import static com.evrilix.smallnail.ViewRobot.send;
import static com.evrilix.smallnail.ViewRobot.tap;
import static com.evrilix.smallnail.ViewRobot.tapLabel;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.yechao.kingdeta.KingDetailsActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.yc.NightTideFragment;
import com.evrilix.smallnail.fragment.nighttop.kingartist.KingArtistFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArtistDetailsJobsTest {

    @Test
    public void artistPageShowsProfileTakesLikesCommentsRepliesAndDeleteAndOpensBooking() {
        ArtistDetailsActivity page = artist("13911101501");
        RecyclerView list = page.findViewById(R.id.ard_recycler);
        EditText box = page.findViewById(R.id.et_ard_search);
        // Captured before any action so that the booking intent can be checked against the shown
        // name at the end.
        String name = ((TextView) page.findViewById(R.id.tv_ard_name)).getText().toString();
        int likes = number(page, R.id.tv_ard_xh);
        tap(page.findViewById(R.id.ll_ard_zan));
        waitForToast("点赞成功");
        // One like must raise two labels on the page together. With 3 likes before, both must read
        // 4.
        waitUntil(() -> number(page, R.id.tv_ard_xh) == likes + 1 && number(page, R.id.tv_image_zan) == likes + 1);

        // An empty box must give the prompt toast instead of a new row.
        send(box, "");
        assertEquals("请输入评论内容", toast());
        send(box, "艺人评论1501");
        waitForToast("评论成功");
        waitUntil(() -> row(list, "艺人评论1501") != null);
        tap(row(list, "艺人评论1501"));
        // Tapping the row sets a reply target, and the hint carries the last four digits of
        // 13911101501.
        assertEquals("回复：用户1501", box.getHint().toString());
        send(box, "回复1501");
        waitForToast("评论成功");
        waitUntil(() -> row(list, "艺人评论1501") != null && text(row(list, "艺人评论1501"), "回复1501") != null);
        tap(row(list, "艺人评论1501").findViewById(R.id.ll_yiren_item_zan));
        waitForToast("点赞成功");
        // A new comment has no likes, so one like shows 1. contentEquals takes the CharSequence
        // directly.
        waitUntil(() -> "1".contentEquals(((TextView) row(list, "艺人评论1501").findViewById(R.id.tv_yiren_item_zan)).getText()));
        // The long press must be consumed and must open the options dialog that offers 删除.
        assertTrue(row(list, "艺人评论1501").performLongClick());
        tap(text(dialog(), "删除"));
        // Confirms the second dialog raised by the delete choice.
        tap(dialog().findViewById(R.id.tv_tip_right));
        waitForToast("删除成功");
        waitUntil(() -> row(list, "艺人评论1501") == null);

        tapLabel(page, "订座");
        // Robolectric records started activities instead of launching them, so the booking intent
        // is taken from that record and inspected.
        Intent booking = shadowOf(page).getNextStartedActivity();
        assertEquals(DingzuoActivity.class.getName(), booking.getComponent().getClassName());
        // yiren_id and night_id must be passed through unchanged from this page's own intent, and
        // yiren_name must match the name shown.
        assertEquals(page.getIntent().getStringExtra("yiren_id"), booking.getStringExtra("yiren_id"));
        assertEquals(name, booking.getStringExtra("yiren_name"));
        assertEquals(page.getIntent().getStringExtra("night_id"), booking.getStringExtra("night_id"));
    }

    /** Home tab → "夜潮" channel → first recommended club → 艺人 tab → first artist. */
    private static ArtistDetailsActivity artist(String phone) {
        MainActivity main = main(phone);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "夜潮") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "夜潮"));
        // As in the other helpers, the last NightTideFragment child supplies the strip. It is
        // copied to clubs so that the lambda can capture it.
        RecyclerView strip = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof NightTideFragment) strip = f.getView().findViewById(R.id.night_recyc);
        RecyclerView clubs = strip;
        // The adapter can still be null when the wait begins, so it is null-checked before its
        // count is read.
        waitUntil(() -> clubs.getAdapter() != null && clubs.getAdapter().getItemCount() > 0);
        tap(row(clubs, 0));
        KingDetailsActivity club = follow(main);
        waitUntil(() -> fragment(club, KingArtistFragment.class) != null);
        RecyclerView artists = fragment(club, KingArtistFragment.class).getView().findViewById(R.id.kar_recycler);
        // Only the adapter is awaited here; row 0 is then tapped directly.
        waitUntil(() -> artists.getAdapter() != null);
        tap(row(artists, 0));
        ArtistDetailsActivity page = follow(club);
        // Waits until the name label shows an artist name starting with 歌手, so the profile has
        // loaded before the test reads from it.
        waitUntil(() -> ((TextView) page.findViewById(R.id.tv_ard_name)).getText().toString().startsWith("歌手"));
        return page;
    }
}
