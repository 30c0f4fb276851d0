/*
 * Walks a logged-in user from the main screen's 我 tab to the invitation card, then checks what the
 * card shows. It expects the user's display name and an invitation count of zero, then expects the
 * share button to start NewsShareActivity. Expected names follow the phone's last four digits, so
 * 13911400701 appears as 用户0701.
 */
package com.evrilix.smallnail.activitymy.yqhy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitynews.share.NewsShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvitationFriendsJobsTest {

    /** I7: the invite card names me and shows my invitation count; share opens the share screen. */
    @Test
    public void inviteCardShowsMeAndShares() {
        Activity main = AppRobot.login("13911400701");
        // Login is retried once if the first attempt does not return MainActivity, because the tab
        // clicks below need the main screen's views.
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400701");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_yqhy);
        InvitationFriendsActivity invite = AppRobot.follow(main);
        assertEquals("我是 用户0701", ((TextView) invite.findViewById(R.id.iv_invi_name)).getText().toString());
        // The count is awaited rather than asserted, since the card may fill it in after it opens;
        // an account that has invited nobody shows "0".
        AppRobot.waitUntil(() -> ((TextView) invite.findViewById(R.id.tv_invi_yq)).getText().toString().equals("0"));

        AppRobot.click(invite, R.id.tv_invi_share);
        assertEquals(NewsShareActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }
}
