package com.evrilix.smallnail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.evrilix.smallnail.activitylogin.SplashActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: drives the app as a user would, against the backend replacement (stubs/backend)
 * on the port the build's `smallnail.port` setting names (the app's base URL points there).
 */
public final class AppRobot {
    public static BackendServer server;

    private AppRobot() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(Integer.getInteger("smallnail.port", 18787));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Starts an activity through its whole create/start/resume cycle. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        server();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Plays WeChat's part: starts the app's WeChat entry screen with WeChat's answer, as the SDK's
     * handleIntent reads it (the answer's bundle, WeChat's token, package, SDK version and checksum).
     */
    public static <T extends Activity> T wechat(Class<T> entry, BaseResp resp) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), entry).putExtras(answer)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, sdk)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, a.a(null, sdk, "com.tencent.mm"));   // the SDK's checksum of content, version, package
        return start(entry, intent);
    }

    /** Opens the screen that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        try {
            return start((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (server replies arrive on it), 10 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * From the launcher: splash, then the login screen, a code requested for the phone and read
     * from the server's SMS log, the agreement ticked and login tapped. Returns the screen login
     * leads to (PerfectDataActivity for a new phone, MainActivity for a known one).
     */
    public static Activity login(String phone) {
        ShadowToast.reset();
        SplashActivity splash = start(SplashActivity.class);
        idleFor(3100);
        Activity login = follow(splash);
        type(login, R.id.et_login_phone, phone);
        click(login, R.id.tv_login_code);
        waitForToast("发送成功");
        type(login, R.id.et_login_code, server().smsCode(phone));
        click(login, R.id.ll_login_xz);
        click(login, R.id.but_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login);
    }

    /** Logs the phone in twice (a new phone's first login stops at PerfectDataActivity) and returns MainActivity. */
    public static MainActivity main(String phone) {
        login(phone);
        return (MainActivity) login(phone);
    }

    /** Logs the phone in; on PerfectDataActivity (new phone) taps skip and returns the screen that opens. */
    public static Activity skipToMain(String phone) {
        Activity next = login(phone);
        if (next.findViewById(R.id.tv_per_jump) == null) return next;
        click(next, R.id.tv_per_jump);
        return follow(next);
    }

    /** POSTs the form fields kv (name, value, ...) straight to the backend replacement; returns its JSON reply. */
    public static JsonObject api(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request r = new Request.Builder().url("http://127.0.0.1:" + server().port() + path).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }

    /** {@link #api} as the user logged in to the app (its uid and token go first). */
    public static JsonObject userApi(String path, String... kv) throws Exception {
        String[] all = new String[kv.length + 4];
        all[0] = "uid";
        all[1] = UserHelper.getUserid();
        all[2] = "token";
        all[3] = UserHelper.getToken();
        System.arraycopy(kv, 0, all, 4, kv.length);
        return api(path, all);
    }

    /** Logs another user in over HTTP (not through the app), with any more login fields kv; returns the login reply's "res" (data_en_id, userToken...). */
    public static JsonObject other(String phone, String... kv) throws Exception {
        api("/api/User/getSmsCode", "phone", phone);
        String[] all = new String[kv.length + 4];
        all[0] = "userPhone";
        all[1] = phone;
        all[2] = "smsCode";
        all[3] = server().smsCode(phone);
        System.arraycopy(kv, 0, all, 4, kv.length);
        return api("/api/user/appLogin", all).getAsJsonObject("res");
    }

    /** The text of the TextView with that id in the activity. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with that id below root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a view that is a TextView. */
    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The first TextView showing exactly s in a view tree or a dialog's window, or null. */
    public static TextView text(Object in, String s) {
        View root = in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
        if (root instanceof TextView && s.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }
}
