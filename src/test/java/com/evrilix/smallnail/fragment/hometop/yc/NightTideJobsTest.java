/*
 * One Robolectric test covers the 夜潮 channel. It posts a moment as one user straight to the local
 * test server with OkHttp, then opens the app as a second user and finds NightTideFragment among
 * HomeFragment's child fragments. It checks the club list, the single banner slide and the feed
 * row; it follows and likes from that row, then opens a club's details, its booking screen and the
 * full club list, each through the intent the tap starts. tapBanner lays the banner out and clicks
 * the slide that ViewPager2 is showing.
 */
package com.evrilix.smallnail.fragment.hometop.yc;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.login;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.main;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.ViewRobot.row;
import static com.evrilix.smallnail.ViewRobot.tap;
import static com.evrilix.smallnail.ViewRobot.tapLabel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.yechao.kingdeta.KingDetailsActivity;
import com.evrilix.smallnail.activityhome.yechao.nightking.NightKingActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.youth.banner.Banner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NightTideJobsTest {

    @Test
    public void nightChannelShowsRecommendedClubsAndFeedAndOpensClubMoreAndBooking() throws Exception {
        // Logging in first sets the UserHelper uid and token that sign the post below.
        login("13911100701");
        FormBody moment = new FormBody.Builder().add("uid", UserHelper.getUserid()).add("token", UserHelper.getToken())
                .add("content", "夜潮动态0701").add("momentType", "1").build();
        // The call runs synchronously, and closing the response frees the connection.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + AppRobot.server().port() + "/api/Moment/addMoment").post(moment).build()).execute().close();
        // A second user views the feed, so the author's row shows a follow button that can be
        // used.
        MainActivity main = main("13911100702");
        HomeFragment home = fragment(main, HomeFragment.class);
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "夜潮") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "夜潮"));
        NightTideFragment night = null;
        // The last NightTideFragment found wins; if there is none, night stays null and the next
        // line fails.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof NightTideFragment) night = (NightTideFragment) f;
        RecyclerView clubs = night.getView().findViewById(R.id.night_recyc), feed = night.getView().findViewById(R.id.night_recycler2);
        // Waits for both the club list and the posted feed row before any assertion.
        waitUntil(() -> clubs.getAdapter() != null && clubs.getAdapter().getItemCount() > 0 && row(feed, "夜潮动态0701") != null);
        assertEquals(1, clubs.getAdapter().getItemCount());
        assertEquals("星光夜潮", ((TextView) row(clubs, 0).findViewById(R.id.tv_night_item_name)).getText().toString());
        Banner banner = night.getView().findViewById(R.id.night_banner);
        // The banner must report exactly one real slide before it is tapped.
        waitUntil(() -> banner.getRealCount() == 1);
        tapBanner(banner);
        ActivDetailsActivity promoted = follow(main);
        waitUntil(() -> "星光夜潮周末派对".contentEquals(((TextView) promoted.findViewById(R.id.tv_bass_title)).getText()));

        // The row is looked up again after every change, because a refresh may bind the row to a
        // different view.
        tap(row(feed, "夜潮动态0701").findViewById(R.id.tv_stree_item_gz));
        waitForToast("关注成功");
        waitUntil(() -> "已关注".contentEquals(((TextView) row(feed, "夜潮动态0701").findViewById(R.id.tv_stree_item_gz)).getText()));
        tap(row(feed, "夜潮动态0701").findViewById(R.id.ll_stree_item_zan));
        waitForToast("点赞成功");
        waitUntil(() -> "1".contentEquals(((TextView) row(feed, "夜潮动态0701").findViewById(R.id.tv_stree_item_zan)).getText()));

        tap(row(clubs, 0));
        Intent club = shadowOf(main).getNextStartedActivity();
        assertEquals(KingDetailsActivity.class.getName(), club.getComponent().getClassName());
        // "night_posi" carries the tapped row's position, here 0.
        assertEquals(0, club.getIntExtra("night_posi", -1));
        tapLabel(row(clubs, 0), "订座");
        Intent booking = shadowOf(main).getNextStartedActivity();
        assertEquals(DingzuoActivity.class.getName(), booking.getComponent().getClassName());
        // The booking screen gets the same club id under a different extra name: "yc_id" for the
        // details screen, "night_id" for booking.
        assertEquals(club.getStringExtra("yc_id"), booking.getStringExtra("night_id"));
        tap(night.getView().findViewById(R.id.ll_night_more));
        assertEquals(NightKingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the slide the banner shows. */
    private static void tapBanner(Banner banner) {
        // A fixed 1080×400 layout makes ViewPager2 lay out its slides, so the current slide has a
        // view.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // performClick returns true only when a click listener ran, so the assert fails if the
        // slide ignores taps.
        assertTrue(slides.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()).performClick());
    }
}
