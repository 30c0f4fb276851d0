/*
 * Robolectric tests for the default channel page inside MainActivity, built on the static helpers
 * shared from HomeJobsTest. Each test first seeds the test server as other users through user,
 * publish and as, then starts the app with its own phone number, opens a channel by title and
 * locates feed rows by their text. Assertions check the row views and, where an action reaches the
 * server, the server's own view of it through as or moment. The filter test keeps one reference to
 * the adapter's list and re-reads it in each wait after a dialog pick.
 */
package com.evrilix.smallnail.fragment.hometop.street;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.as;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.feedRow;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.find;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.indexOf;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.moment;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.text;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.activitymy.topicdeta.TopicDetailsActivity;
import com.evrilix.smallnail.adapter.home.StreetPhotoAdapter;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The default channel page: its banner (C6), filter bar (C7) and the moment actions on its rows (D1-D3). */
@RunWith(RobolectricTestRunner.class)
public class StreetPhotoJobsTest {

    /**
     * Reads the label of a row's follow button; the follow test compares it to "关注" before a tap
     * and to "已关注" after one.
     */
    private static String gz(View row) {
        return ((TextView) row.findViewById(R.id.tv_stree_item_gz)).getText().toString();
    }

    @Test
    public void filterBarRanksByLikesAndLimitsByDistance() {
        // The fan supplies the second like and the comment, so the counts below do not depend only
        // on the author's own actions.
        String[] author = user("13911000911"), fan = user("13911000912");
        String liked = publish(author, "9", "C7 点赞多的");
        String commented = publish(author, "9", "C7 新发布的");
        // The arguments after the content are key/value pairs. Only this moment sets showLocation
        // and coordinates, so it is the one expected to remain under the 5 km filter.
        publish(author, "9", "C7 有位置的", "showLocation", "1", "locationName", "新街口", "latitude", "32.04", "longitude", "118.77");
        // "C7 点赞多的" ends with two likes and "C7 新发布的" with one comment, so the two rankings below
        // should order these rows in opposite ways.
        as(fan, "/api/Moment/addLike", "momentID", liked);
        as(author, "/api/Moment/addLike", "momentID", liked);
        as(fan, "/api/Moment/addComment", "momentID", commented, "comment", "好看");
        MainActivity main = main("13911000011");
        StreetPhotoFragment page = channel(main, "占卜");
        // Finding a row first means the feed has loaded before the adapter's list is taken.
        feedRow(page, "C7 点赞多的");
        // The waits below re-read this same list object, so they can only see a reordering if the
        // adapter refreshes it in place.
        List<MyDynamicBean.ResBean.DataBean> data = ((StreetPhotoAdapter) ((RecyclerView) page.getView().findViewById(R.id.street_recycler)).getAdapter()).getCurrentData();
        // Before any filter, the later-published moment sits above the more-liked one.
        assertTrue(indexOf(data, "C7 新发布的") < indexOf(data, "C7 点赞多的"));

        // Opens the like filter's dialog, then picks "总排行" from the most recently shown dialog.
        tap(page.getView().findViewById(R.id.ll_night_dz));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "总排行"));
        // The ">= 0" part requires the liked row to be listed at all, because an index below zero
        // would also pass the "<" comparison.
        AppRobot.waitUntil(() -> indexOf(data, "C7 点赞多的") >= 0 && indexOf(data, "C7 点赞多的") < indexOf(data, "C7 新发布的"));
        assertEquals("总排行", ((TextView) page.getView().findViewById(R.id.tv_night_dz)).getText().toString());

        // two likes weigh more than one comment by popularity, but not on the comment ranking
        tap(page.getView().findViewById(R.id.ll_night_pl));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "总排行"));
        // Requires the same presence check as above, this time for the commented row leading.
        AppRobot.waitUntil(() -> indexOf(data, "C7 新发布的") >= 0 && indexOf(data, "C7 新发布的") < indexOf(data, "C7 点赞多的"));

        tap(page.getView().findViewById(R.id.ll_night_fj));
        // Picks the 5 km distance from the dialog that the distance filter opens.
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5 km"));
        // The liked moment has no location, so it should drop out of the list once the distance
        // filter applies.
        AppRobot.waitUntil(() -> indexOf(data, "C7 点赞多的") < 0);
        assertTrue(indexOf(data, "C7 有位置的") >= 0);
        assertEquals("5 km", ((TextView) page.getView().findViewById(R.id.tv_night_fj)).getText().toString());
    }

    @Test
    public void bannerTapOpensItsLink() {
        MainActivity main = main("13911000016");
        Banner banner = channel(main, "美甲").getView().findViewById(R.id.home_banner);
        // Taps nothing until the banner's adapter holds at least one slide; the short idle after
        // it lets pending main-thread work run.
        AppRobot.waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() > 0);
        AppRobot.idleFor(100);
        // Taps the first view found under the banner that has a click listener.
        tap(find(banner, View::hasOnClickListeners));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The server's banner data is expected to link this channel's slide to the "今日美甲" topic.
        assertEquals("今日美甲", next.getStringExtra("topic_name"));
    }

    @Test
    public void followButtonFollowsAndUnfollowsTheAuthor() {
        String[] author = user("13911000913");
        publish(author, "8", "D1 关注作者");
        MainActivity main = main("13911000013");
        View row = feedRow(channel(main, "美甲"), "D1 关注作者");
        // A new reader sees the author as not yet followed.
        assertEquals("关注", gz(row));

        tap(row.findViewById(R.id.tv_stree_item_gz));
        AppRobot.waitForToast("关注成功");
        AppRobot.idleFor(100);
        assertEquals("已关注", gz(row));
        // The follow is checked from the author's side: the author's follower total must be
        // exactly one.
        assertEquals(1, as(author, "/api/User/myFollowerList").getAsJsonObject("res").get("total").getAsInt());

        // A second tap on the same button unfollows, and the total goes back to zero.
        tap(row.findViewById(R.id.tv_stree_item_gz));
        AppRobot.waitForToast("已取消关注");
        AppRobot.idleFor(100);
        assertEquals("关注", gz(row));
        assertEquals(0, as(author, "/api/User/myFollowerList").getAsJsonObject("res").get("total").getAsInt());
    }

    @Test
    public void likeCountsOnTheRowAndServer() {
        String[] author = user("13911000914");
        publish(author, "8", "D2 点赞作品");
        MainActivity main = main("13911000014");
        View row = feedRow(channel(main, "美甲"), "D2 点赞作品");
        // A fresh moment shows a like count of "0".
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_stree_item_zan)).getText().toString());
        // a one-line post offers neither 查看 nor 收起
        assertEquals(View.GONE, row.findViewById(R.id.tv_circle_item_look).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_circle_item_shou).getVisibility());

        tap(row.findViewById(R.id.ll_stree_item_zan));
        AppRobot.waitForToast("点赞成功");
        AppRobot.idleFor(100);
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_stree_item_zan)).getText().toString());
        // The server's likeCount for the moment must match the "1" shown on the row.
        assertEquals(1, moment(author, "D2 点赞作品").get("likeCount").getAsInt());
    }

    @Test
    public void avatarOpensTheAuthorsPageOrOnesOwn() {
        // "me" has the same phone as the session started below, so "D3 我的作品" is the logged-in
        // user's own moment.
        String[] author = user("13911000915"), me = user("13911000015");
        publish(author, "8", "D3 别人的作品");
        publish(me, "8", "D3 我的作品");
        MainActivity main = main("13911000015");
        StreetPhotoFragment page = channel(main, "美甲");

        tap(feedRow(page, "D3 别人的作品").findViewById(R.id.ll_stree_item_person));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), next.getComponent().getClassName());
        // The author page receives the author's first user value as "others_info".
        assertEquals(author[0], next.getStringExtra("others_info"));

        View mine = feedRow(page, "D3 我的作品");
        // The follow button is hidden on the user's own row.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_stree_item_gz).getVisibility());
        tap(mine.findViewById(R.id.ll_stree_item_person));
        // Tapping one's own avatar opens MyDynamicActivity instead of PersonalPagerActivity.
        assertEquals(MyDynamicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
