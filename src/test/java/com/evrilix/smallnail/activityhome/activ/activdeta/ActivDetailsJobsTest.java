/*
 * Tests the activity detail screen, ActivDetailsActivity, reached the way a user reaches it. One
 * path goes through the 红馆 channel's venue page and its activity list; the other goes through the
 * 活动 channel's 最新 tab. The first test signs up, likes, comments and opens the share and comment
 * screens. The second checks that an ended activity offers no sign-up. The third checks, by
 * reading viewNum through the API, that a closed detail page makes no more reads. The `channel`,
 * `child`, `newest` and `tapRow` helpers find pages and rows, waiting for server data before they
 * tap.
 */
package com.evrilix.smallnail.activityhome.activ.activdeta;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.toast;
import static com.evrilix.smallnail.AppRobot.userApi;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.main;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.ViewRobot.number;
import static com.evrilix.smallnail.ViewRobot.send;
import static com.evrilix.smallnail.ViewRobot.row;
import static com.evrilix.smallnail.ViewRobot.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.comm.ActivCommentActivity;
import com.evrilix.smallnail.activityhome.hongguang.hgpersonal.RedPersonalActivity;
import com.evrilix.smallnail.activitynews.share3.ShareActivityActivity;
import com.evrilix.smallnail.fragment.acttop.newsacti.NewsActivityFragment;
import com.evrilix.smallnail.fragment.hgtop.redactivity.RedActivityFragment;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.activity.HomeActivityFragment;
import com.evrilix.smallnail.fragment.hometop.hg.RedMansionsFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivDetailsJobsTest {

    @Test
    public void activityPageSignsUpTakesLikeAndCommentAndOpensShareAndComments() {
        // `main` logs the phone in twice, so this new phone ends on MainActivity.
        MainActivity main = main("13911101701");
        // `tapRow` returns the screen it tapped on, so `follow` opens whatever that screen
        // started: here the venue page from row 0 of the venue list.
        RedPersonalActivity venue = follow(tapRow(channel(main, "红馆", RedMansionsFragment.class).getView().findViewById(R.id.red_recycler), 0, main));
        waitUntil(() -> fragment(venue, RedActivityFragment.class) != null);
        ActivDetailsActivity page = follow(tapRow(fragment(venue, RedActivityFragment.class).getView().findViewById(R.id.act_recycler), 0, venue));
        waitUntil(() -> "红馆一号周末派对".contentEquals(((TextView) page.findViewById(R.id.tv_bass_title)).getText()));
        String id = page.getIntent().getStringExtra("hd_id");
        // The web view's URL must end with the user's token, uid and the activity's id; `endsWith`
        // keeps the check independent of the host.
        assertTrue(((WebView) page.findViewById(R.id.x5_webview)).getUrl().endsWith("#/activity?token=" + UserHelper.getToken() + "&uid=" + UserHelper.getUserid() + "&dataID=" + id));
        TextView join = page.findViewById(R.id.tv_acde_bm);
        assertEquals("报名", join.getText().toString());
        // The counts are read before acting, so every later check is "+1" against them, whatever
        // the shared server already holds.
        int joined = number(page, R.id.tv_acde_cy), likes = number(page, R.id.tv_image_zan), comments = number(page, R.id.tv_image_pl);

        tap(join);
        Dialog form = ShadowDialog.getLatestDialog();
        // An empty form is refused with a toast, and the dialog stays open.
        tap(form.findViewById(R.id.et_bm_commit));
        assertEquals("内容不能为空", toast());
        ((EditText) form.findViewById(R.id.et_bm_name)).setText("孙七");
        ((EditText) form.findViewById(R.id.et_bm_phone)).setText("13911101701");
        tap(form.findViewById(R.id.et_bm_commit));
        // A filled form closes the dialog. The button then changes its text and is disabled, and
        // the participant count rises by one.
        assertFalse(form.isShowing());
        waitForToast("报名成功");
        waitUntil(() -> "已报名".contentEquals(join.getText()) && number(page, R.id.tv_acde_cy) == joined + 1);
        assertFalse(join.isEnabled());

        tap(page.findViewById(R.id.ll_acde_zan));
        waitForToast("点赞成功");
        waitUntil(() -> number(page, R.id.tv_image_zan) == likes + 1);
        // An empty comment is refused with a toast before anything is sent.
        send(page.findViewById(R.id.et_acde_pl), "");
        assertEquals("请输入评论内容", toast());
        send(page.findViewById(R.id.et_acde_pl), "活动评论1701");
        waitForToast("评论成功");
        waitUntil(() -> number(page, R.id.tv_image_pl) == comments + 1);

        // Share opens ShareActivityActivity with the title as `share_con` and the id as
        // `share_id`; the comment count opens ActivCommentActivity with the same `hd_id`.
        tap(page.findViewById(R.id.ll_bass_share));
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivityActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("红馆一号周末派对", share.getStringExtra("share_con"));
        assertEquals(id, share.getStringExtra("share_id"));
        tap(page.findViewById(R.id.ll_image_pl));
        Intent all = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivCommentActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(id, all.getStringExtra("hd_id"));
    }

    @Test
    public void anEndedActivityOffersNoSignUp() {
        MainActivity main = main("13911101702");
        RecyclerView list = newest(main, "春季街拍大赛");
        tap(row(list, "春季街拍大赛"));
        ActivDetailsActivity page = follow(main);
        TextView join = page.findViewById(R.id.tv_acde_bm);
        // An ended activity shows its state on the sign-up button and disables it.
        waitUntil(() -> "已结束".contentEquals(join.getText()));
        assertFalse(join.isEnabled());
    }

    @Test
    public void aClosedActivityPageNoLongerReloads() throws Exception {
        MainActivity main = main("13911101703");
        RecyclerView list = newest(main, "蓝调酒吧周末派对");
        tap(row(list, "蓝调酒吧周末派对"));
        // Built through a controller instead of `follow`, so the test can drive the page through
        // pause, stop and destroy itself.
        ActivityController<ActivDetailsActivity> closed = Robolectric.buildActivity(ActivDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitUntil(() -> "蓝调酒吧周末派对".contentEquals(((TextView) closed.get().findViewById(R.id.tv_bass_title)).getText()));
        String closedId = closed.get().getIntent().getStringExtra("hd_id");
        tap(closed.get().findViewById(R.id.ll_bass_back));
        assertTrue(closed.get().isFinishing());
        closed.pause().stop().destroy();
        // each getActivityInfo read counts a view: our next read adds one, a closed page still reloading would add more
        int views = userApi("/api/User/getActivityInfo", "dataID", closedId).getAsJsonObject("res").get("viewNum").getAsInt();

        // The second page's comment exchange gives any leftover reload from the closed page time
        // to reach the server before the count is read again.
        tap(row(list, "红馆一号周末派对"));
        ActivDetailsActivity page = follow(main);
        waitUntil(() -> "红馆一号周末派对".contentEquals(((TextView) page.findViewById(R.id.tv_bass_title)).getText()));
        int comments = number(page, R.id.tv_image_pl);
        send(page.findViewById(R.id.et_acde_pl), "活动评论1703");
        waitForToast("评论成功");
        waitUntil(() -> number(page, R.id.tv_image_pl) == comments + 1);
        // Only this read may have added a view since the first one; any reload by the closed page
        // would make the count larger than views + 1.
        assertEquals(views + 1, userApi("/api/User/getActivityInfo", "dataID", closedId).getAsJsonObject("res").get("viewNum").getAsInt());
    }

    /** Opens the 活动 channel's 最新 tab and returns its list once the row with this title shows. */
    private static RecyclerView newest(MainActivity main, String title) {
        // Returns only once the row is present, so callers can tap it at once.
        HomeActivityFragment activities = channel(main, "活动", HomeActivityFragment.class);
        tap(text(activities.getView(), "最新"));
        RecyclerView list = child(activities, NewsActivityFragment.class).getView().findViewById(R.id.neac_recycler);
        waitUntil(() -> list.getAdapter() != null && row(list, title) != null);
        return list;
    }

    /** Taps the home channel tab with this title and returns its page. */
    private static <F extends Fragment> F channel(MainActivity main, String title, Class<F> type) {
        HomeFragment home = fragment(main, HomeFragment.class);
        // Waits for the tab strip to show the title, because the tabs appear only after loading.
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), title) != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), title));
        return child(home, type);
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        // Searches only the parent's child fragments, and throws at once instead of returning null
        // when the page is missing.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Activity tapRow(RecyclerView list, int position, Activity from) {
        // Waits until the list holds more than `position` rows; it returns `from` so the call can
        // sit inside `follow`.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        tap(row(list, position));
        return from;
    }
}
