/*
 * Drives the club detail screen under Robolectric. Each test logs in with its own phone number and
 * reaches the first recommended club through the home tab's 夜潮 channel using club(). It then
 * checks one part of the page. The header test likes the club, comments on it, and checks the
 * share, booking and comment screens it launches. The other tests wait for one tab's fragment and
 * check its list or web page. next() pops Robolectric's queue of started intents in order, so each
 * launched screen is checked before the next tap adds another.
 */
package com.evrilix.smallnail.activityhome.yechao.kingdeta;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.login;
import static com.evrilix.smallnail.AppRobot.toast;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.main;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.ViewRobot.number;
import static com.evrilix.smallnail.ViewRobot.row;
import static com.evrilix.smallnail.ViewRobot.send;
import static com.evrilix.smallnail.ViewRobot.tap;
import static com.evrilix.smallnail.ViewRobot.tapLabel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.activityhome.artistdeta.ArtistDetailsActivity;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.yechao.comm.NightCommActivity;
import com.evrilix.smallnail.activitynews.share3.ShareActivityActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.yc.NightTideFragment;
import com.evrilix.smallnail.fragment.nighttop.kingabout.KingAboutFragment;
import com.evrilix.smallnail.fragment.nighttop.kingactivity.KingActivityFragment;
import com.evrilix.smallnail.fragment.nighttop.kingartist.KingArtistFragment;
import com.evrilix.smallnail.fragment.nighttop.kingdynamic.KingDynamicFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.tencent.smtt.sdk.WebView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KingDetailsJobsTest {

    @Test
    public void clubPageShowsHeaderTakesLikeAndCommentAndOpensShareBookingAndComments() {
        KingDetailsActivity page = club("13911100901");
        // Both counts are read before any tap, so the waits below compare against a fixed starting
        // value.
        int likes = number(page, R.id.tv_kde_xh), comments = number(page, R.id.tv_image_pl);
        tap(page.findViewById(R.id.ll_kde_xh));
        waitForToast("点赞成功");
        // The like must show in both the header count and the image bar count, each exactly one
        // above the start: 4 must become 5 in both.
        waitUntil(() -> number(page, R.id.tv_kde_xh) == likes + 1 && number(page, R.id.tv_image_zan) == likes + 1);
        // An empty comment must be refused at once with a toast, before the real comment is sent.
        send(page.findViewById(R.id.et_intro_pl), "");
        assertEquals("请输入评论内容", toast());
        send(page.findViewById(R.id.et_intro_pl), "俱乐部评论0901");
        waitForToast("评论成功");
        // The comment count rises by exactly one, just as the like count did.
        waitUntil(() -> number(page, R.id.tv_image_pl) == comments + 1);

        // The club id the page was opened with must reappear in every screen launched below, under
        // differing extra names: share_id, night_id and yc_id.
        String id = page.getIntent().getStringExtra("yc_id");
        tap(page.findViewById(R.id.iv_kde_share));
        // The share intent is read here, before the booking tap queues another intent behind it.
        Intent share = next(page, ShareActivityActivity.class);
        assertEquals("星光夜潮", share.getStringExtra("share_con"));
        assertEquals(id, share.getStringExtra("share_id"));
        tapLabel(page, "订座");
        assertEquals(id, next(page, DingzuoActivity.class).getStringExtra("night_id"));
        tap(page.findViewById(R.id.ll_image_pl));
        assertEquals(id, next(page, NightCommActivity.class).getStringExtra("yc_id"));
    }

    @Test
    public void momentsTabShowsMomentsPostedAtTheClubAndTakesLikes() throws Exception {
        login("13911101001");
        // Posts a moment as the first user directly to the app's local server, with location
        // fields set, so the second user's club feed has a row to find; the response is closed
        // without being checked.
        FormBody form = new FormBody.Builder().add("uid", UserHelper.getUserid()).add("token", UserHelper.getToken()).add("content", "在俱乐部1001")
                .add("momentType", "1").add("showLocation", "1").add("locationName", "中山路88号").add("latitude", "32.05").add("longitude", "118.78").build();
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + AppRobot.server().port() + "/api/Moment/addMoment").post(form).build()).execute().close();
        // Logging in with a second phone makes a different user the one who sees and likes the
        // post.
        KingDetailsActivity page = club("13911101002");
        waitUntil(() -> fragment(page, KingDynamicFragment.class) != null);
        RecyclerView feed = fragment(page, KingDynamicFragment.class).getView().findViewById(R.id.kdy_recycler);
        waitUntil(() -> row(feed, "在俱乐部1001") != null);
        tap(row(feed, "在俱乐部1001").findViewById(R.id.ll_stree_item_zan));
        waitForToast("点赞成功");
        // The new moment's like count must read exactly 1, since only this user liked it.
        waitUntil(() -> "1".contentEquals(((TextView) row(feed, "在俱乐部1001").findViewById(R.id.tv_stree_item_zan)).getText()));
    }

    @Test
    public void artistsTabListsTheClubsArtistsAndOpensArtistAndBooking() {
        KingDetailsActivity page = club("13911101101");
        waitUntil(() -> fragment(page, KingArtistFragment.class) != null);
        RecyclerView list = fragment(page, KingArtistFragment.class).getView().findViewById(R.id.kar_recycler);
        waitUntil(() -> list.getAdapter() != null);
        // The club is expected to list exactly two artists, and the first one's name starts with
        // 歌手.
        assertEquals(2, list.getAdapter().getItemCount());
        String name = ((TextView) row(list, 0).findViewById(R.id.tv_kar_item_name)).getText().toString();
        assertTrue(name.startsWith("歌手"));
        // Tapping the row opens the artist page with the club id under night_id.
        tap(row(list, 0));
        Intent artist = next(page, ArtistDetailsActivity.class);
        assertEquals(page.getIntent().getStringExtra("yc_id"), artist.getStringExtra("night_id"));
        tapLabel(row(list, 0), "订座");
        Intent booking = next(page, DingzuoActivity.class);
        // The 订座 label inside the same row opens booking with the artist id from the artist
        // intent, the name shown in the row, and the club id.
        assertEquals(artist.getStringExtra("yiren_id"), booking.getStringExtra("yiren_id"));
        assertEquals(name, booking.getStringExtra("yiren_name"));
        assertEquals(page.getIntent().getStringExtra("yc_id"), booking.getStringExtra("night_id"));
    }

    @Test
    public void aboutTabLoadsTheClubPageForThisUser() {
        KingDetailsActivity page = club("13911101201");
        waitUntil(() -> fragment(page, KingAboutFragment.class) != null);
        // The about tab's WebView URL is checked only by its suffix, so the base address is not
        // pinned. The suffix is a club route holding the current session's token, user id and club
        // id as dataID.
        String url = ((WebView) fragment(page, KingAboutFragment.class).getView().findViewById(R.id.x5_webview)).getUrl();
        assertTrue(url.endsWith("#/club?token=" + UserHelper.getToken() + "&uid=" + UserHelper.getUserid() + "&dataID=" + page.getIntent().getStringExtra("yc_id")));
    }

    @Test
    public void activitiesTabSignsUpWithNameAndPhoneAndOpensTheActivity() {
        KingDetailsActivity page = club("13911101301");
        waitUntil(() -> fragment(page, KingActivityFragment.class) != null);
        RecyclerView list = fragment(page, KingActivityFragment.class).getView().findViewById(R.id.kac_recycler);
        // Waits until the activities list has at least one row before reading the first title.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("星光夜潮周末派对", ((TextView) row(list, 0).findViewById(R.id.tv_kac_item_title)).getText().toString());
        tap(row(list, 0).findViewById(R.id.tv_kac_item_bm));
        // The sign-up form is a dialog, taken as the latest dialog Robolectric saw.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_bm_phone)).setText("13911101301");
        // With only the phone filled in, commit is refused with a toast and the dialog stays open.
        // Once the name is set, the same tap closes it.
        tap(form.findViewById(R.id.et_bm_commit));
        assertEquals("内容不能为空", toast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.et_bm_name)).setText("李四");
        tap(form.findViewById(R.id.et_bm_commit));
        assertFalse(form.isShowing());
        waitForToast("报名成功");
        // After the server accepts the sign-up, the row's sign-up label turns into 已报名.
        waitUntil(() -> "已报名".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_kac_item_bm)).getText()));
        tap(row(list, 0));
        // The activity detail intent must carry an all-digit id under hd_id.
        assertTrue(next(page, ActivDetailsActivity.class).getStringExtra("hd_id").matches("\\d+"));
    }

    /** Home tab → "夜潮" channel → first recommended club. */
    private static KingDetailsActivity club(String phone) {
        MainActivity main = main(phone);
        HomeFragment home = fragment(main, HomeFragment.class);
        // The channel labels are built after the home fragment appears, so the test waits for 夜潮
        // before tapping it.
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "夜潮") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "夜潮"));
        RecyclerView strip = null;
        // Searches the home fragment's children for the channel's fragment and takes its club
        // strip.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof NightTideFragment) strip = f.getView().findViewById(R.id.night_recyc);
        // Copied into an effectively final local so the lambda below can capture it.
        RecyclerView clubs = strip;
        waitUntil(() -> clubs.getAdapter() != null && clubs.getAdapter().getItemCount() > 0);
        tap(row(clubs, 0));
        // follow(main) yields the screen the row tap launched, typed here as the club detail
        // screen.
        KingDetailsActivity page = follow(main);
        // Waits until the header shows 星光夜潮, so every test starts on that club with its data
        // loaded.
        waitUntil(() -> "星光夜潮".contentEquals(((TextView) page.findViewById(R.id.tv_kde_name)).getText()));
        return page;
    }

    private static Intent next(Activity from, Class<?> screen) {
        // Removes the oldest unread started intent and asserts it targets the given class by name.
        // If no screen was started, the intent is null and getComponent fails.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }
}
