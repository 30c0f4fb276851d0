/*
 * Covers the phone login screen: first and repeat logins, each refusal toast in order, the code
 * button's countdown, the three agreement links, and dropping the WeChat receiver on destroy.
 * openLogin() starts at the splash screen and idles past its 3 s delay to reach login the way a
 * user would.
 */
package com.evrilix.smallnail.activitylogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;
import com.evrilix.smallnail.activitylogin.SplashActivity;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitymy.data.perfect.PerfectDataActivity;
import com.evrilix.smallnail.utils.login.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void newPhoneLogsInToProfileSetupAndReturningPhoneToMain() {
        // A phone's first login ends on profile setup; the same phone's second login ends on main.
        Activity first = AppRobot.login("13800000001");
        assertTrue(first instanceof PerfectDataActivity);
        assertEquals("13800000001", UserHelper.getPhone());
        assertTrue(!UserHelper.getToken().isEmpty());

        Activity again = AppRobot.login("13800000001");
        assertTrue(again instanceof MainActivity);
    }

    @Test
    public void loginRefusesMissingTickPhoneOrCodeAndAWrongCode() {
        LoginActivity login = openLogin();
        AppRobot.type(login, R.id.et_login_phone, "");
        // The code button needs a phone number. The login button checks in a fixed order:
        // agreement tick first, then phone, then code.
        AppRobot.click(login, R.id.tv_login_code);
        assertEquals("请输入手机号", AppRobot.toast());
        AppRobot.click(login, R.id.but_login);
        assertEquals("请阅读、选择用户协议", AppRobot.toast());
        AppRobot.click(login, R.id.ll_login_xz);
        AppRobot.click(login, R.id.but_login);
        assertEquals("请输入手机号", AppRobot.toast());
        AppRobot.type(login, R.id.et_login_phone, "13910900001");
        AppRobot.click(login, R.id.but_login);
        assertEquals("请输入验证码", AppRobot.toast());

        AppRobot.click(login, R.id.tv_login_code);
        AppRobot.waitForToast("发送成功");
        TextView codeButton = login.findViewById(R.id.tv_login_code);
        // Once a code is sent, the code button stays disabled until its countdown ends.
        assertFalse(codeButton.isEnabled());
        AppRobot.type(login, R.id.et_login_code, "000000");
        AppRobot.click(login, R.id.but_login);
        AppRobot.waitForToast("验证码错误");
        // A wrong code starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Tapping the tick again clears it, so the agreement refusal comes back.
        AppRobot.click(login, R.id.ll_login_xz);
        AppRobot.click(login, R.id.but_login);
        assertEquals("请阅读、选择用户协议", AppRobot.toast());
        // 60 s of idle time ends the countdown, and the button is enabled again with its original
        // label.
        AppRobot.idleFor(60000);
        assertTrue(codeButton.isEnabled());
        assertEquals("获取验证码", codeButton.getText().toString());
    }

    @Test
    public void agreementsOpenInTheWebPageWithTheirTitles() {
        LoginActivity login = openLogin();
        String[] titles = {"自律公约", "隐私政策", "用户协议"};
        // Each title is tapped in turn, and the web screen it opens must show the same title.
        for (int i = 0; i < titles.length; i++) {
            ViewRobot.tapLabel(login, titles[i]);
            WebviewX5Activity page = AppRobot.follow(login);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_bass_title)).getText().toString());
        }
    }

    @Test
    public void aClosedLoginScreenNoLongerListensForWeChat() {
        // After the full lifecycle through destroy, no receiver may remain for the wx_massage
        // action.
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("wx_massage")).isEmpty());
    }

    private static LoginActivity openLogin() {
        SplashActivity splash = AppRobot.start(SplashActivity.class);
        AppRobot.idleFor(3100);
        return AppRobot.follow(splash);
    }
}
