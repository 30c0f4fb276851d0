/*
 * Drives MainActivity under Robolectric against the shared backend replacement held by AppRobot.
 * Most tests start with `firstMain`, which logs a new phone in and skips the profile screen. They
 * then check tab switching, the unread dot against server messages, the update offer with a full
 * and a cut-off download, fragments after a recreate, and the first-run overlay. `post` sends raw
 * bodies straight to the backend to act as another user or to upload a file. Because the server
 * lives for the whole JVM, each test uses its own phone and restores any app version it changed in
 * a `finally` block.
 */
package com.evrilix.smallnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evrilix.smallnail.activitynews.system.SystemNewsActivity;
import com.evrilix.smallnail.activityrelease.release.ReleaseActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.market.MarketFragment;
import com.evrilix.smallnail.fragment.my.MyFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.dialog.DialogUpdate;
import com.evrilix.smallnail.view.dialog.DialogUpdateShow;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomTabsSwitchPagesAndOpenReleaseAndNews() {
        // Each bottom tab makes its own fragment visible and hides the one shown before it, which
        // is checked pair by pair here.
        MainActivity main = firstMain("13910900031");
        assertTrue(AppRobot.fragment(main, HomeFragment.class).isVisible());
        AppRobot.click(main, R.id.ll_main_qz);
        assertTrue(AppRobot.fragment(main, MarketFragment.class).isVisible());
        assertFalse(AppRobot.fragment(main, HomeFragment.class).isVisible());
        AppRobot.click(main, R.id.ll_main_my);
        assertTrue(AppRobot.fragment(main, MyFragment.class).isVisible());
        assertFalse(AppRobot.fragment(main, MarketFragment.class).isVisible());
        AppRobot.click(main, R.id.ll_main_home);
        assertTrue(AppRobot.fragment(main, HomeFragment.class).isVisible());
        assertFalse(AppRobot.fragment(main, MyFragment.class).isVisible());

        // The add button and the news entry start new screens without replacing the main screen,
        // so the same `main` can be clicked again after `follow`.
        AppRobot.click(main, R.id.fl_main_add);
        assertTrue(AppRobot.follow(main) instanceof ReleaseActivity);
        AppRobot.click(main, R.id.ll_main_news);
        assertTrue(AppRobot.follow(main) instanceof SystemNewsActivity);
    }

    @Test
    public void unreadDotFollowsTheServersMessages() throws Exception {
        MainActivity main = firstMain("13910900032");
        // For a fresh user the dot turns visible, so the server reports something unread from the
        // start.
        View dot = main.ivMainWeidu;
        AppRobot.waitUntil(() -> dot.getVisibility() == View.VISIBLE);

        AppRobot.click(main, R.id.ll_main_news);
        SystemNewsActivity news = AppRobot.follow(main);
        // The news screen shows its own dot for that unread item, and opening the item clears it.
        AppRobot.waitUntil(() -> news.findViewById(R.id.ll_system_gg_dian).getVisibility() == View.VISIBLE);
        AppRobot.click(news, R.id.ll_system_gg);
        AppRobot.waitUntil(() -> news.findViewById(R.id.ll_system_gg_dian).getVisibility() == View.GONE);
        // The check relies on the main screen reading the server again when it resumes; without
        // the pause/resume pair nothing prompts a new read.
        resume(main);
        AppRobot.waitUntil(() -> dot.getVisibility() == View.GONE);

        // A follow by another user creates a new unread item, so the dot must come back after the
        // next resume.
        followAs("13910900033", UserHelper.getUser_id());
        resume(main);
        AppRobot.waitUntil(() -> dot.getVisibility() == View.VISIBLE);
    }

    @Test
    public void newerServerVersionOffersTheUpdate() throws Exception {
        MainActivity first = firstMain("13910900034");
        // Waits for a server-driven change first, so the absence of an update dialog is checked
        // after the app's startup replies have had time to arrive.
        AppRobot.waitUntil(() -> first.ivMainWeidu.getVisibility() == View.VISIBLE);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogUpdateShow));
        // The line is 24 ASCII characters, so the file is 24 × 4000 = 96,000 bytes, which is large
        // enough for the download to arrive in many reads.
        String apk = "smallnail 1.0.1 package\n".repeat(4000);
        String key = post("/upload?name=app.apk", apk).get("res").getAsString();
        // setAppVersion takes the version, the release notes and the download URL. The next login
        // sees "1.0.1", and the `finally` block puts back "1.0" with an empty URL so later tests
        // in this JVM see no update.
        AppRobot.server().setAppVersion("1.0.1", "修复已知问题", "http://127.0.0.1:" + AppRobot.server().port() + "/" + key);
        try {
            // This is the phone's second login, so it leads straight to MainActivity.
            MainActivity main = (MainActivity) AppRobot.login("13910900034");
            AppRobot.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogUpdateShow));
            Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogUpdateShow).findFirst().get();
            assertEquals("1.0.1", ((TextView) update.findViewById(R.id.tv_up_bb)).getText().toString());
            assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_up_con)).getText().toString());
            // Tapping update closes the offer and opens a DialogUpdate progress dialog.
            update.findViewById(R.id.tv_update).performClick();
            assertFalse(update.isShowing());
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof DialogUpdate);
            // The install screen is started only once the download has finished; by then the
            // progress shows "100" and its dialog is closed.
            AppRobot.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals("100", ((TextView) progress.findViewById(R.id.tv_update_bfb)).getText().toString());
            assertFalse(progress.isShowing());
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded file, read back through the intent's content URI, must match the
            // uploaded text byte for byte.
            try (InputStream in = main.getContentResolver().openInputStream(install.getData())) {
                assertEquals(apk, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            AppRobot.server().setAppVersion("1.0", "当前已是最新版本", "");
        }
    }

    @Test
    public void aDownloadCutOffPartwayClosesTheProgressAndSaysSo() throws Exception {
        firstMain("13910900036");
        // A one-shot loopback server: it accepts one connection, reads the request once, promises
        // 100000 bytes but sends only 4, then closes the socket, so the download ends partway. Its
        // IOException is ignored because the test checks only what the app does.
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = cut.accept()) {
                    s.getInputStream().read(new byte[4096]);
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\npart".getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                }
            }).start();
            AppRobot.server().setAppVersion("1.0.1", "修复已知问题", "http://127.0.0.1:" + cut.getLocalPort() + "/app.apk");
            AppRobot.login("13910900036");
            AppRobot.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogUpdateShow));
            ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogUpdateShow).findFirst().get().findViewById(R.id.tv_update).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            // The failure toast must appear and the progress dialog must be closed.
            AppRobot.waitForToast("下载失败，请稍后重试");
            assertFalse(progress.isShowing());
        } finally {
            AppRobot.server().setAppVersion("1.0", "当前已是最新版本", "");
        }
    }

    @Test
    public void aRecreatedMainScreenKeepsOnePageOfEachTab() {
        firstMain("13910900037");
        // Builds a second MainActivity directly, with no login, using the user stored by
        // `firstMain`. It switches that screen to the My tab before recreating it.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppRobot.click(screen.get(), R.id.ll_main_my);
        MainActivity main = screen.recreate().get();
        // After the recreate there is exactly one HomeFragment, it is shown and My is hidden, so
        // restored pages are not duplicated and the screen comes back on the home tab.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
        assertTrue(AppRobot.fragment(main, HomeFragment.class).isVisible());
        assertFalse(AppRobot.fragment(main, MyFragment.class).isVisible());
    }

    @Test
    public void firstRunOverlayHidesForGoodAfterOneTap() {
        UserHelper.setTipMain(true); // a fresh install: the app's settings outlive one test in this JVM
        MainActivity main = firstMain("13910900035");
        // The overlay is shown on the first main screen, and a single tap hides it.
        assertEquals(View.VISIBLE, main.ll_main_bg.getVisibility());
        main.ll_main_bg.performClick();
        assertEquals(View.GONE, main.ll_main_bg.getVisibility());

        MainActivity again = (MainActivity) AppRobot.login("13910900035");
        // It stays hidden on the next login's new MainActivity, so the hidden state is kept
        // outside the activity.
        assertEquals(View.GONE, again.ll_main_bg.getVisibility());
    }

    /** A new phone's first login, profile setup skipped. */
    private static MainActivity firstMain(String phone) {
        // A new phone's first login lands on the profile screen, and `tv_per_jump` skips it.
        Activity perfect = AppRobot.login(phone);
        AppRobot.click(perfect, R.id.tv_per_jump);
        return AppRobot.follow(perfect);
    }

    /** The user comes back to the main screen from another one. */
    private static void resume(Activity activity) {
        // Runs onPause and then onResume on the same activity instance, without starting a new
        // one.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** Another user, on another phone, logs in and follows the given user. */
    private static void followAs(String phone, String userId) throws Exception {
        // The form strings are built by hand without encoding, so the values must not contain '&'
        // or '='.
        post("/api/User/getSmsCode", "phone=" + phone);
        JsonObject me = post("/api/user/appLogin", "userPhone=" + phone + "&smsCode=" + AppRobot.server().smsCode(phone)).getAsJsonObject("res");
        // The other user, identified by its own data_en_id and token, follows the app's logged-in
        // user through that user's `getUser_id`.
        JsonObject r = post("/api/User/followUser", "uid=" + me.get("data_en_id").getAsString() + "&token=" + me.get("userToken").getAsString() + "&userID=" + userId);
        assertEquals("1", r.get("status").getAsString());
    }

    /**
     * Sends `form` as the raw POST body; `setDoOutput` makes the request a POST, and reading the
     * input stream sends it and waits for the reply. The upload test sends file content through it
     * as well.
     */
    private static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRobot.server().port() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
