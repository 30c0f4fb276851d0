package com.evrilix.smallnail.activitylogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.activitymy.data.perfect.PerfectDataActivity;
import com.evrilix.smallnail.utils.login.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void newPhoneLogsInToProfileSetupAndReturningPhoneToMain() {
        Activity first = AppRobot.login("13800000001");
        assertTrue(first instanceof PerfectDataActivity);
        assertEquals("13800000001", UserHelper.getPhone());
        assertTrue(!UserHelper.getToken().isEmpty());

        Activity again = AppRobot.login("13800000001");
        assertTrue(again instanceof MainActivity);
    }
}
