/*
 * Checks the topic page reached from a tagged moment in my own moments list. Setup goes straight
 * to the backend: two other users are given genders, all three accounts post a moment with the
 * same topic tag, and one other user likes the first one's moment so the hottest and newest feeds
 * order differently. The test follows the tag's clickable span, then checks the header, both
 * feeds, where author taps lead, the gender filter and following the topic. Helpers lay out list
 * rows, find and tap dialog labels, post moments and create users.
 */
package com.evrilix.smallnail.activitymy.topicdeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.evrilix.smallnail.AppRobot.api;
import static com.evrilix.smallnail.AppRobot.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.fragment.topicdeta.hottest.HottestFragment;
import com.evrilix.smallnail.fragment.topicdeta.newest.NewestFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailsJobsTest {

    /** I10: a #topic# in my moment opens its page: hottest/newest feeds, author taps, sort and gender filters, follow. */
    @Test
    public void topicPageFeedsFiltersAndFollow() throws Exception {
        Activity main = AppRobot.login("13911401001");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401001");
        // She is given gender "2" and he gender "1"; the gender filter picked later keeps only his
        // moment.
        JsonObject she = other("13911401002", "2"), he = other("13911401003", "1");
        post(she, "#打卡1410# 她的美甲");
        post(he, "#打卡1410# 他的街拍");
        post(null, "#打卡1410# 我也来");
        // He likes her moment, found as item 0 of her own moment list, so hers is the only liked
        // moment and leads the hottest feed.
        api("/api/Moment/addLike", "uid", he.get("data_en_id").getAsString(), "token", he.get("userToken").getAsString(),
                "momentID", api("/api/Moment/getMomentList", "uid", she.get("data_en_id").getAsString(), "token", she.get("userToken").getAsString(), "myMoment", "1")
                        .getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject().get("momentID").getAsString());

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_dt);
        Activity mine = AppRobot.follow(main);
        RecyclerView myList = mine.findViewById(R.id.dynamic_recycler);
        AppRobot.waitUntil(() -> myList.getAdapter().getItemCount() == 1);
        // The moment text carries a ClickableSpan for the tag, and clicking the first span
        // directly is what opens the topic page.
        TextView content = row(myList, 0).findViewById(R.id.tv_dynam_item_con);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        TopicDetailsActivity topic = AppRobot.follow(mine);
        AppRobot.waitUntil(() -> text(topic.findViewById(R.id.tv_topde_name)).equals("打卡1410"));
        // The header count is 3, matching the three moments posted under the tag.
        assertEquals("3", text(topic.findViewById(R.id.tv_topde_cy)));
        assertEquals("关注", text(topic.findViewById(R.id.tv_topde_gz)));

        AppRobot.waitUntil(() -> AppRobot.fragment(topic, HottestFragment.class) != null && AppRobot.fragment(topic, NewestFragment.class) != null);
        View hot = AppRobot.fragment(topic, HottestFragment.class).getView(), fresh = AppRobot.fragment(topic, NewestFragment.class).getView();
        RecyclerView hotList = hot.findViewById(R.id.hot_recycler), newList = fresh.findViewById(R.id.newest_recycler);
        AppRobot.waitUntil(() -> hotList.getAdapter().getItemCount() == 3 && newList.getAdapter().getItemCount() == 3);
        assertEquals("#打卡1410# 她的美甲", text(row(hotList, 0).findViewById(R.id.tv_hot_item_con)).trim());
        // Newest puts my moment first because it was posted last, while hottest puts hers first
        // because of the single like.
        assertEquals("#打卡1410# 我也来", text(row(newList, 0).findViewById(R.id.tv_newset_item_con)).trim());
        // D3: the author block opens her page, or my own moments
        assertTrue(row(hotList, 0).findViewById(R.id.ll_hot_item_person).performClick());
        Intent page = shadowOf(topic).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), page.getComponent().getClassName());
        // The personal page receives her data_id, while posting and liking used her data_en_id.
        assertEquals(she.get("data_id").getAsString(), page.getStringExtra("others_info"));
        assertTrue(row(newList, 0).findViewById(R.id.ll_newset_item_person).performClick());
        // Tapping the author block of my own moment opens MyDynamicActivity rather than a personal
        // page.
        assertEquals(MyDynamicActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());

        assertTrue(hot.findViewById(R.id.ll_street_xb).performClick());
        // Picking this option in the filter dialog narrows the hottest feed from 3 rows to 1, his
        // moment, and the filter label then shows the choice.
        tapText("男");
        AppRobot.waitUntil(() -> hotList.getAdapter().getItemCount() == 1);
        assertEquals("#打卡1410# 他的街拍", text(row(hotList, 0).findViewById(R.id.tv_hot_item_con)).trim());
        assertEquals("男", text(hot.findViewById(R.id.tv_street_xb)));

        AppRobot.click(topic, R.id.tv_topde_gz);
        AppRobot.waitForToast("关注成功");
        AppRobot.waitUntil(() -> text(topic.findViewById(R.id.tv_topde_gz)).equals("已关注"));
    }

    private static View row(RecyclerView list, int position) {
        // A tall exact layout lets the RecyclerView bind and place rows; a position with no
        // laid-out holder makes reading itemView throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapText(String text) {
        // Searches only the most recent dialog, fails with the missing label in the message, and
        // clicks the first match.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        assertTrue(v.performClick());
        AppRobot.idleFor(0);
    }

    private static View find(View v, String text) {
        // Depth-first, pre-order search for the first TextView whose text equals the label
        // exactly; returns null when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void post(JsonObject who, String content) throws Exception {
        // A null author means the logged-in user, read from UserHelper; otherwise the other user's
        // data_en_id and userToken are sent. momentType "3" and the same image path go with every
        // post.
        api("/api/Moment/addMoment", "uid", who == null ? UserHelper.getUserid() : who.get("data_en_id").getAsString(),
                "token", who == null ? UserHelper.getToken() : who.get("userToken").getAsString(), "content", content, "momentType", "3", "imageUrls", "upload/topic.jpg");
    }

    private static JsonObject other(String phone, String gender) throws Exception {
        // Sets the user's gender through setInfo and returns the JSON from AppRobot.other, which
        // callers read for ids and the token.
        JsonObject u = AppRobot.other(phone);
        api("/api/user/setInfo", "uid", u.get("data_en_id").getAsString(), "token", u.get("userToken").getAsString(), "userGender", gender);
        return u;
    }
}
