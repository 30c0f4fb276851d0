/*
 * Checks, against the local test server, that a topic the user follows appears in their
 * followed-topics list and can be opened and unfollowed there. The test follows the topic through
 * the server API, then walks from the My tab to the follow screen and on to MyTopicActivity. It
 * checks the single row's name, and that tapping the row starts TopicDetailsActivity with the
 * topic name. It then taps the row's follow control and expects the list to hide and the empty
 * text to show. row lays the list out so a view holder exists, and api posts as the logged-in
 * user.
 */
package com.evrilix.smallnail.activitymy.mytopic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.topicdeta.TopicDetailsActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTopicJobsTest {

    /** I9: a followed topic lists under 我关注的话题 (关注 list header), opens its page, and unfollowing empties the list. */
    @Test
    public void followedTopicsListOpenAndUnfollow() throws Exception {
        Activity main = AppRobot.login("13911400901");
        // If the first login does not land on MainActivity, it logs in once more; the second
        // result is not checked.
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400901");
        // api returns res.topicID here, which the next call needs to follow the topic by ID rather
        // than by name.
        String topicID = api("/api/Moment/getTopicInfo", "topicName", "今日美甲");
        // Following through the server instead of the UI means the list screen must fetch the
        // state fresh when it opens.
        api("/api/Moment/followTopic", "topicID", topicID);

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_gz);
        Activity mail = AppRobot.follow(main);
        // The follow screen fills in after it starts, so the topic entry is waited for before it
        // is tapped.
        AppRobot.waitUntil(() -> mail.findViewById(R.id.ll_fs_ht) != null);
        AppRobot.click(mail, R.id.ll_fs_ht);
        MyTopicActivity topics = AppRobot.follow(mail);
        RecyclerView list = topics.findViewById(R.id.topic_recycler);
        // A count of exactly 1 relies on this phone number following no topic other than the one
        // followed above.
        AppRobot.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, topics.findViewById(R.id.tv_topic_no).getVisibility());
        assertEquals("今日美甲", ((TextView) row(list).findViewById(R.id.tv_topic_item_name)).getText().toString());

        row(list).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue and does not launch
        // the activity, so the test stays on the list screen for the unfollow step.
        Intent page = shadowOf(topics).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("今日美甲", page.getStringExtra("topic_name"));

        row(list).findViewById(R.id.ll_topic_item_gz).performClick();
        AppRobot.waitForToast("已取消关注");
        // An empty list is shown by hiding the RecyclerView, so its visibility is the signal that
        // the unfollow reloaded the list.
        AppRobot.waitUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, topics.findViewById(R.id.tv_topic_no).getVisibility());
    }

    /**
     * Robolectric does not lay views out by itself, so the list is measured and laid out at a
     * fixed 1080x3000. Without this, findViewHolderForAdapterPosition returns null. Only position
     * 0 is ever asked for.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Calls the server as this user; answers res.topicID when there is one. */
    private static String api(String path, String key, String value) throws Exception {
        // Every call carries the current user's uid and token from UserHelper, plus one extra
        // key/value pair.
        FormBody form = new FormBody.Builder().add("uid", UserHelper.getUserid()).add("token", UserHelper.getToken()).add(key, value).build();
        // The URL is built from the port of the test server that AppRobot runs on 127.0.0.1.
        Request r = new Request.Builder().url("http://127.0.0.1:" + AppRobot.server().port() + path).post(form).build();
        com.google.gson.JsonElement res = JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject().get("res");
        // Answers without an object under res, such as the follow call's answer, make this return
        // null, and callers ignore that value.
        return res.isJsonObject() ? res.getAsJsonObject().get("topicID").getAsString() : null;
    }
}
