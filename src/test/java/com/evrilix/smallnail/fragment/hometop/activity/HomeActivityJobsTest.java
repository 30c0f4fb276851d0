/*
 * One test of the activity channel, built on the shared helpers from `HomeJobsTest`. It checks
 * that the hot list is sorted by likes plus comments. It likes the first row and confirms the new
 * count both on screen and through a second user's HTTP request. It taps the row to check the
 * details intent, then switches to the newest tab and checks the ids descend.
 */
package com.evrilix.smallnail.fragment.hometop.activity;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.as;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.row;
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
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.adapter.home.activity.HotActivityAdapter;
import com.evrilix.smallnail.adapter.home.activity.NewsActivityAdapter;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C9: the activity channel's hottest and newest lists, liked from a row. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityJobsTest {

    @Test
    public void activitiesListedHottestAndNewestAndLiked() {
        MainActivity main = main("13911000008");
        HomeActivityFragment page = channel(main, "活动");
        RecyclerView hot = page.getView().findViewById(R.id.hoac_recycler);
        List<HuodongListBean.ResBean.DataBean> data = ((HotActivityAdapter) hot.getAdapter()).getCurrentData();
        // The index stays -1 until the list holds data, then row 0 is returned.
        View first = row(hot, () -> data.isEmpty() ? -1 : 0);
        // Hot order means likes plus comments never rises down the list: (5, 2) = 7 may precede
        // (3, 3) = 6, but not the other way round.
        for (int i = 1; i < data.size(); i++) assertTrue(data.get(i - 1).getLikeCount() + data.get(i - 1).getCommentCount() >= data.get(i).getLikeCount() + data.get(i).getCommentCount());
        // The count is read before the tap, so both checks expect `likes + 1`.
        int likes = data.get(0).getLikeCount();

        tap(first.findViewById(R.id.ll_hotac_item_zan));
        AppRobot.waitForToast("点赞成功");
        AppRobot.idleFor(100);
        assertEquals(String.valueOf(likes + 1), ((TextView) first.findViewById(R.id.tv_hotac_item_zan)).getText().toString());
        // A second user fetches up to 100 activities and looks for the same `dataID`. If it is
        // absent, `server` stays -1 and the assertion fails.
        JsonArray all = as(user("13911000909"), "/api/User/getActivityList", "per", "100").getAsJsonObject("res").getAsJsonArray("data");
        int server = -1;
        for (int i = 0; i < all.size(); i++) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (a.get("dataID").getAsInt() == data.get(0).getDataID()) server = a.get("likeCount").getAsInt();
        }
        assertEquals(likes + 1, server);

        tap(first);
        // The details screen receives the activity's `dataID` as the string extra "hd_id".
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(data.get(0).getDataID()), next.getStringExtra("hd_id"));

        // newest first: the list answers the activities in reverse order of creation
        tap(text(page.getView().findViewById(R.id.ac_indicator), "最新"));
        AppRobot.idleFor(500);
        List<HuodongListBean.ResBean.DataBean> recent = ((NewsActivityAdapter) ((RecyclerView) page.getView().findViewById(R.id.neac_recycler)).getAdapter()).getCurrentData();
        AppRobot.waitUntil(() -> !recent.isEmpty());
        // The comparison is strict, so two equal ids would also fail.
        for (int i = 1; i < recent.size(); i++) assertTrue(recent.get(i - 1).getDataID() > recent.get(i).getDataID());
    }
}
