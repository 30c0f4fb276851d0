/*
 * Robolectric tests for the circle ("qz") tab. Each test makes other users' moments through raw
 * form posts to the local test server, logging those users in with the SMS code the server
 * reports. It then logs in as a separate phone, opens the tab and finds rows by text. Row lookup
 * scrolls a RecyclerView one position at a time with a forced layout and searches each row's views
 * for the text. A nanoTime suffix keeps every moment's text unique, so rows left by earlier tests
 * on the same server cannot match.
 */
package com.evrilix.smallnail.fragment.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The circle tab ("qz"): nearby, circle, recommended and following feeds. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Test
    public void nearbyFeedShowsMomentAndLikesFromRow() {
        String text = "附近的新动态" + System.nanoTime();
        // The third argument becomes momentType; "3" and "8" are the two types these tests post.
        postAs("13911200001", text, "3");
        MainActivity main = openQz("13911200002");
        tab(main, "附近");
        View row = waitForRow(main, R.id.nearby_recycler, text);

        // A first tap likes the moment and a second tap unlikes it. The row is found again before
        // each read, because the list may rebind after each change.
        row.findViewById(R.id.ll_nearby_item_zan).performClick();
        AppRobot.waitForToast("点赞成功");
        assertEquals("1", ((TextView) waitForRow(main, R.id.nearby_recycler, text).findViewById(R.id.tv_nearby_item_zan)).getText().toString());
        waitForRow(main, R.id.nearby_recycler, text).findViewById(R.id.ll_nearby_item_zan).performClick();
        AppRobot.waitForToast("已取消点赞");
        assertEquals("0", ((TextView) waitForRow(main, R.id.nearby_recycler, text).findViewById(R.id.tv_nearby_item_zan)).getText().toString());
    }

    @Test
    public void circleTabFollowsCircleFromDialogAndFiltersFeedByIt() {
        String nail = "美甲圈动态" + System.nanoTime(), street = "街拍圈动态" + System.nanoTime();
        postAs("13911200003", nail, "8");
        postAs("13911200003", street, "3");
        MainActivity main = openQz("13911200004");
        // Before any circle is chosen, the circle feed shows the street moment.
        waitForRow(main, R.id.circle_recycler, street);
        RecyclerView chips = main.findViewById(R.id.hori_recycle);
        // The chip strip starts with two entries, the last of which is "添加关注".
        AppRobot.waitUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 2);

        // last chip "添加关注" opens the circle list; picking 美甲 follows it and the strip reloads
        rowIn(chips, "添加关注").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // find matches by substring and stops at the first hit, so this clicks the first dialog
        // text containing "美甲".
        find(dialog.getWindow().getDecorView(), "美甲").performClick();
        assertFalse(dialog.isShowing());
        // The strip gains one chip, the newly followed circle.
        AppRobot.waitUntil(() -> chips.getAdapter().getItemCount() == 3);
        rowIn(chips, "美甲").performClick();
        // After the 美甲 chip is picked, the street moment leaves the circle feed and only the nail
        // moment is expected.
        AppRobot.waitUntil(() -> row(main, R.id.circle_recycler, street) == null);
        assertNotNull(waitForRow(main, R.id.circle_recycler, nail));
    }

    @Test
    public void recommendedFeedShowsMomentAndFollowsAuthorFromRow() {
        String text = "推荐的新动态" + System.nanoTime();
        postAs("13911200005", text, "3");
        MainActivity main = openQz("13911200006");
        tab(main, "推荐");
        TextView follow = waitForRow(main, R.id.recomm_recycler, text).findViewById(R.id.tv_recomm_item_gz);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppRobot.waitForToast("关注成功");
        assertEquals("已关注", ((TextView) waitForRow(main, R.id.recomm_recycler, text).findViewById(R.id.tv_recomm_item_gz)).getText().toString());
    }

    @Test
    public void followingFeedShowsOnlyFollowedAuthors() {
        String followed = "关注的人的动态" + System.nanoTime(), other = "陌生人的动态" + System.nanoTime();
        postAs("13911200007", followed, "3");
        postAs("13911200008", other, "3");
        MainActivity main = openQz("13911200009");
        tab(main, "附近");
        // The user follows one author from the nearby feed; the other author stays unfollowed.
        waitForRow(main, R.id.nearby_recycler, followed).findViewById(R.id.tv_nearby_item_gz).performClick();
        AppRobot.waitForToast("关注成功");

        tab(main, "关注");
        assertNotNull(waitForRow(main, R.id.foll_recycler, followed));
        // A single check with row, not waitForRow, made after the followed row has already loaded.
        assertNull(row(main, R.id.foll_recycler, other));
    }

    /** Logs in (twice for a new phone: the first lands on profile setup) and opens the "qz" tab. */
    private static MainActivity openQz(String phone) {
        Activity a = AppRobot.login(phone);
        // The second login is only attempted when the first did not land on MainActivity; the cast
        // fails if the second login doesn't either.
        MainActivity main = (MainActivity) (a instanceof MainActivity ? a : AppRobot.login(phone));
        AppRobot.click(main, R.id.ll_main_qz);
        return main;
    }

    /** Another user's moment, sent straight to the server as the release screen sends it (ReleaseJobsTest drives that screen). */
    private static void postAs(String phone, String content, String type) {
        // Requests a code, reads it back from the test server and logs in; the reply's data_en_id
        // and userToken then sign the moment post.
        post("/api/User/getSmsCode", "phone", phone);
        String login = post("/api/user/appLogin", "userPhone", phone, "smsCode", AppRobot.server().smsCode(phone));
        post("/api/Moment/addMoment", "uid", value(login, "data_en_id"), "token", value(login, "userToken"),
                "content", content, "momentType", type, "momentAuth", "1", "showLocation", "0");
    }

    private static String value(String json, String key) {
        // The value must be a quoted run of word characters; if the key is missing or its value
        // has other characters, the assert fails and shows the whole JSON.
        Matcher m = Pattern.compile("\"" + key + "\":\"(\\w+)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    private static String post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            // The first pair gets no leading '&'; values are URL-encoded as UTF-8.
            for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRobot.server().port() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes("UTF-8"));
            }
            // The "\\A" delimiter makes next() return the whole response body as one token.
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                String reply = s.next();
                // Every call must return "status":"1"; on any other reply the test fails and shows
                // the body.
                assertTrue(reply, reply.contains("\"status\":\"1\""));
                return reply;
            }
        } catch (java.io.IOException e) {
            // Wraps IOException so that helpers and tests need not declare it.
            throw new IllegalStateException(e);
        }
    }

    private static void tab(Activity main, String title) {
        find(main.findViewById(R.id.mark_indicator), title).performClick();
        AppRobot.idleFor(100);
    }

    private static View waitForRow(Activity main, int list, String text) {
        // Returns a second lookup made after the wait, not a view kept from inside it.
        AppRobot.waitUntil(() -> row(main, list, text) != null);
        return row(main, list, text);
    }

    private static View row(Activity main, int list, String text) {
        RecyclerView rv = main.findViewById(list);
        // A list that is missing or not visible gives null, so a list on a hidden tab never
        // matches.
        return rv == null || rv.getVisibility() != View.VISIBLE ? null : rowIn(rv, text);
    }

    /** The row showing the text, scrolled to as a user would. */
    private static View rowIn(RecyclerView rv, String text) {
        // Scrolls to each position and forces a 1080×1920 layout so that the row at that position
        // has a view. The first row containing the text wins, and null means no row matched.
        for (int p = 0; rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            View v = rv.getLayoutManager().findViewByPosition(p);
            if (v != null && find(v, text) != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        // Uses contains, not equals, so "美甲" also matches a longer text such as "美甲圈动态…".
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
