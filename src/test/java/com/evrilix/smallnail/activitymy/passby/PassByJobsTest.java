/*
 * Checks the 路过 (recent visitors) screen against the local test server. A second user, created
 * through AppRobot.other, loads the logged-in user's home page through the API, which leaves one
 * visitor row. The test then opens PassByActivity from the My tab and checks the row's name and
 * follow label. Tapping the label follows the visitor, and tapping the row opens
 * PersonalPagerActivity with the visitor's name. row lays the list out so position 0 has a view.
 */
package com.evrilix.smallnail.activitymy.passby;

import static org.junit.Assert.assertEquals;
import static com.evrilix.smallnail.AppRobot.api;
import static com.evrilix.smallnail.AppRobot.other;
import static com.evrilix.smallnail.AppRobot.text;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassByJobsTest {

    /** I6: a user who opened my page shows under 路过; following them turns the label to 已关注; the row opens their page. */
    @Test
    public void recentVisitorsCanBeFollowedAndOpened() throws Exception {
        Activity main = AppRobot.login("13911400601");
        // If the first login does not land on MainActivity, it logs in once more; the second
        // result is not checked.
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400601");
        JsonObject visitor = other("13911400602");
        // The visit is made with the visitor's own uid and token, and userID names the logged-in
        // user whose page is viewed.
        api("/api/User/getUserHomePageData", "uid", visitor.get("data_en_id").getAsString(), "token", visitor.get("userToken").getAsString(),
                "userID", UserHelper.getUser_id());

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_lg);
        PassByActivity passBy = AppRobot.follow(main);
        RecyclerView list = passBy.findViewById(R.id.pass_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The expected name is 用户 followed by the last four digits of the visitor's phone number.
        assertEquals("用户0602", text(row(list), R.id.tv_pass_item_name));
        assertEquals("关注", text(row(list), R.id.tv_pass_item_type));

        row(list).findViewById(R.id.tv_pass_item_type).performClick();
        // Both the toast and the label change are awaited together, because the label only updates
        // after the follow call answers.
        AppRobot.waitUntil(() -> "关注成功".equals(AppRobot.toast()) && text(row(list), R.id.tv_pass_item_type).equals("已关注"));

        row(list).performClick();
        PersonalPagerActivity page = AppRobot.follow(passBy);
        // The name is read through the decor view, and the wait covers the page loading the
        // profile after it starts.
        AppRobot.waitUntil(() -> text(page.getWindow().getDecorView(), R.id.tv_pager_name).equals("用户0602"));
    }

    /**
     * Measures and lays the list out at 1080x3000 so the first view holder is bound. Without this,
     * findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
