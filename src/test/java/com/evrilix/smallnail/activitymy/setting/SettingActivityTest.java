/*
 * Checks the settings screen reached from the My tab after a fresh login. settings logs a new
 * phone in, skips profile set-up and opens the screen, and it keeps MainActivity in a field for
 * the logout checks. The tests cover the title and version, clearing the cache (cancel and then
 * confirm), the push switch and its jpush preference, the four info rows that open a web page,
 * calling support, logging out and deleting the account. Each test uses its own phone number, and
 * confirm presses the right button of the latest tip dialog.
 */
package com.evrilix.smallnail.activitymy.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.ViewRobot.tapLabel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitymy.data.perfect.PerfectDataActivity;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Set by settings so the logout and delete tests can check that MainActivity is finishing too.
     */
    private Activity main;

    /** Logs a new phone in, skips the profile set-up and opens 设置 from the My tab. */
    private Activity settings(String phone) {
        // A phone logging in for the first time lands on the profile set-up screen, and
        // tv_per_jump skips to MainActivity.
        Activity perfect = AppRobot.login(phone);
        AppRobot.click(perfect, R.id.tv_per_jump);
        main = AppRobot.follow(perfect);
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_set);
        return AppRobot.follow(main);
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_right).performClick();
    }

    @Test
    public void settingsShowTitleAndVersion() {
        Activity set = settings("13911301001");
        assertEquals("设置", ((TextView) set.findViewById(R.id.tv_bass_title)).getText().toString());
        // The version text has a leading space, and the comparison depends on it.
        assertEquals(" V 1.0", ((TextView) set.findViewById(R.id.tv_set_bb)).getText().toString());
    }

    @Test
    public void clearCacheEmptiesCacheAndUpdatesSize() throws Exception {
        // A 3 × 1024-byte file in a subfolder of the cache directory makes the screen report
        // 3.00KB when it opens, so the file must be written before settings is called.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/junk.bin");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[3 * 1024]);
        Activity set = settings("13911301002");
        TextView size = set.findViewById(R.id.tv_set_hc);
        assertEquals("3.00KB", size.getText().toString());

        tapLabel(set, "清除缓存");
        // The dialog's left button cancels, and the file must still exist afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_left).performClick();
        assertTrue(junk.exists());
        tapLabel(set, "清除缓存");
        confirm();
        assertFalse(junk.exists());
        // After a confirmed clear, the size text reads 0K.
        assertEquals("0K", size.getText().toString());
    }

    @Test
    public void pushSwitchStopsAndResumesPush() {
        Activity set = settings("13911301003");
        // Push state is kept in the "jpush" preferences under "stopped". The switch also updates
        // UserHelper's flag and swaps the icon between set_open and set_close.
        SharedPreferences jpush = set.getSharedPreferences("jpush", 0);
        ImageView icon = set.findViewById(R.id.iv_set_tz);
        assertEquals(R.mipmap.set_open, shadowOf(icon.getDrawable()).getCreatedFromResId());

        AppRobot.click(set, R.id.ll_set_tz);
        assertTrue(jpush.getBoolean("stopped", false));
        assertFalse(UserHelper.getJPushUPS());
        assertEquals(R.mipmap.set_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        AppRobot.click(set, R.id.ll_set_tz);
        // The default of true means this assertion passes only if false was actually stored when
        // push was turned back on.
        assertFalse(jpush.getBoolean("stopped", true));
        assertEquals(R.mipmap.set_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void infoRowsOpenTheirPagesWithTitles() {
        Activity set = settings("13911301004");
        String[] titles = {"关于我们", "用户协议", "隐私政策", "自律公约"};
        for (int i = 0; i < titles.length; i++) {
            tapLabel(set, titles[i]);
            // follow launches each started page in turn, and the loop continues from the settings
            // screen, so every label is tapped there.
            Activity page = AppRobot.follow(set);
            assertTrue(page instanceof WebviewX5Activity);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_bass_title)).getText().toString());
        }
    }

    @Test
    public void callSupportOpensDialerAfterConfirm() {
        Activity set = settings("13911301007");
        tapLabel(set, "联系客服");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the system AlertDialog confirms the call, and the dial intent is
        // started after that.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test waits until the dial intent has been queued before reading it.
        AppRobot.waitUntil(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent dial = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010055500100", dial.getDataString());
    }

    @Test
    public void logOutClearsLoginAndReturnsToLogin() {
        Activity set = settings("13911301008");
        // Login stores an alias in the jpush preferences, and logging out removes it together with
        // the token and phone.
        assertTrue(set.getSharedPreferences("jpush", 0).contains("alias"));
        tapLabel(set, "退出登录");
        confirm();
        assertEquals("", UserHelper.getToken());
        assertEquals("", UserHelper.getPhone());
        assertFalse(set.getSharedPreferences("jpush", 0).contains("alias"));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
        // Logging out finishes both the settings screen and MainActivity and starts LoginActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void deleteAccountRemovesItOnServerThenLogsOut() {
        Activity set = settings("13911301009");
        tapLabel(set, "注销账号");
        confirm();
        AppRobot.waitUntil(() -> ShadowToast.showedToast("注销成功"));
        assertEquals("", UserHelper.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Logging in again with the deleted phone lands on profile set-up, as for a brand-new
        // account.
        assertTrue(AppRobot.login("13911301009") instanceof PerfectDataActivity);
    }
}
