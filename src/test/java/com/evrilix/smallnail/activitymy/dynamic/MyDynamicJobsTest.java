/*
 * Manages the user's own moments. Two posts are created over raw HTTP against the local test
 * server, and MyDynamicActivity lists them newest first. The test pins the older post through the
 * 更多 menu and sets it to 仅自己可见. It then checks that the menu offers the reverse actions and
 * deletes the other post by long press. Helpers measure and lay out the list before reading rows,
 * and find dialog buttons by text in the latest dialog's view tree.
 */
package com.evrilix.smallnail.activitymy.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;
import com.evrilix.smallnail.utils.login.UserHelper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyDynamicJobsTest {

    /** I3: my moments from the my tab: pin one, change its visibility, delete one by long press. */
    @Test
    public void myMomentsPinVisibilityAndDelete() throws Exception {
        Activity main = AppRobot.login("13911400301");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400301");
        // Posting order matters: the second post is expected at the top, and the pin step later
        // moves the first one above it.
        post("第一条动态");
        post("第二条动态");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_dt);
        MyDynamicActivity my = AppRobot.follow(main);
        RecyclerView list = my.findViewById(R.id.dynamic_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("第二条动态", rowText(list, 0, R.id.tv_dynam_item_con));

        ViewRobot.tapLabel(row(list, 1), "更多");
        tapText("置顶");
        // Pinning moves the older post from position 1 to 0, so the wait polls both the toast and
        // the new order.
        AppRobot.waitUntil(() -> "置顶成功".equals(AppRobot.toast()) && rowText(list, 0, R.id.tv_dynam_item_con).equals("第一条动态"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_dynam_itemm_zd).getVisibility());

        ViewRobot.tapLabel(row(list, 0), "更多");
        tapText("仅自己可见");
        AppRobot.waitUntil(() -> "修改成功".equals(AppRobot.toast()) && rowText(list, 0, R.id.tv_dynam_item_type).equals("仅自己可见"));
        ViewRobot.tapLabel(row(list, 0), "更多");
        // Once the post is pinned and private, the same menu shows the reverse actions 取消置顶 and
        // 所有人可见, and 取消 closes it without a change.
        assertNotNull(find(dialog(), "取消置顶"));
        assertNotNull(find(dialog(), "所有人可见"));
        tapText("取消");

        // After the pin, position 1 holds the second post, so the long press deletes it and the
        // first post is the one left.
        row(list, 1).performLongClick();
        assertNotNull(find(dialog(), "确认删除此条动态吗？"));
        tapText("删除");
        AppRobot.waitForToast("删除成功");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("第一条动态", rowText(list, 0, R.id.tv_dynam_item_con));
    }

    private static void post(String content) throws Exception {
        FormBody form = new FormBody.Builder().add("uid", UserHelper.getUserid()).add("token", UserHelper.getToken())
                .add("content", content).add("momentType", "3").build();
        // The port comes from the running test server; the response body is not read, and closing
        // it releases the connection.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + AppRobot.server().port() + "/api/Moment/addMoment")
                .post(form).build()).execute().close();
    }

    private static View row(RecyclerView list, int position) {
        // An exact 5000 px tall measure lets both rows bind; findViewHolderForAdapterPosition
        // needs a laid-out list and returns null otherwise.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void tapText(String text) {
        View v = find(dialog(), text);
        assertNotNull("no " + text, v);
        // performClick returns false when no listener is attached, so the assert fails on a text
        // that does nothing.
        assertTrue(v.performClick());
        AppRobot.idleFor(0);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
