package com.evrilix.smallnail.activitymy.invifriends;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvitationRecordJobsTest {

    /** I8: 邀请记录 from the invite screen; no app action invites anyone, so the server's list is empty. */
    @Test
    public void invitationRecordsShowTheEmptyState() {
        Activity main = AppRobot.login("13911400801");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400801");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_yqhy);
        Activity invite = AppRobot.follow(main);
        AppRobot.click(invite, R.id.ll_invi_yq);
        InvitationRecordActivity records = AppRobot.follow(invite);
        AppRobot.waitUntil(() -> records.findViewById(R.id.follow_recycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_follow_no).getVisibility());
    }
}
