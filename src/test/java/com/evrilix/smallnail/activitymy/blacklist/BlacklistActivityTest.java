/*
 * Drives the blacklist screen end to end under Robolectric. A new user skips profile setup, blocks
 * a second user through the server API, then walks the My tab, settings and 黑名单 to reach the list.
 * The test checks that the single blocked row shows the other user's name. It then taps 移出 and
 * verifies the toast, the emptied list, the visible empty-state label and, through getBlockList,
 * that the server's block list is empty too.
 */
package com.evrilix.smallnail.activitymy.blacklist;

import static org.junit.Assert.assertEquals;
import static com.evrilix.smallnail.AppRobot.api;
import static com.evrilix.smallnail.AppRobot.other;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlacklistActivityTest {

    @Test
    public void blockedUserIsListedAndUnblocked() throws Exception {
        Activity perfect = AppRobot.login("13911301201");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        JsonObject b = other("13911301202");
        String uid = UserHelper.getUserid(), token = UserHelper.getToken();
        // Blocking goes straight through the API with the logged-in user's uid and token, so the
        // list screen has exactly one entry to load when it opens.
        api("/api/User/addBlock", "uid", uid, "token", token, "blockUserIDs", b.get("data_id").getAsString());
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_set);
        Activity set = AppRobot.follow(main);
        ViewRobot.tapLabel(set, "黑名单");
        Activity black = AppRobot.follow(set);

        RecyclerView list = black.findViewById(R.id.black_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no row views until it is measured and laid out; without these two
        // calls findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户1202", ((TextView) row.findViewById(R.id.tv_black_item_name)).getText().toString());
        ViewRobot.tapLabel(row, "移出");
        AppRobot.waitUntil(() -> ShadowToast.showedToast("已移出黑名单"));
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, black.findViewById(R.id.tv_black_no).getVisibility());
        assertEquals(0, api("/api/User/getBlockList", "uid", uid, "token", token).getAsJsonArray("res").size());
    }
}
