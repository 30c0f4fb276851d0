/*
 * HTTP helpers and screen helpers shared by the moment tests, plus two home-tab tests. `call`
 * posts form pairs to the local test server and parses the JSON answer. `user` logs in through it,
 * `as` adds a user's uid and token to a request, and `publish` and `moment` build on `as`. On
 * screen, `channel` switches the home pager by tapping a title and finds that page's fragment.
 * `row` waits for a computed index to become valid and returns the row view bound at it, and
 * `find`, `text` and `tap` locate views and click them.
 */
package com.evrilix.smallnail.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.home.NightTideAdapter;
import com.evrilix.smallnail.adapter.home.StreetPhotoAdapter;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.fragment.hometop.activity.HomeActivityFragment;
import com.evrilix.smallnail.fragment.hometop.design.DesignFragment;
import com.evrilix.smallnail.fragment.hometop.hg.RedMansionsFragment;
import com.evrilix.smallnail.fragment.hometop.sj.HomeShijiFragment;
import com.evrilix.smallnail.fragment.hometop.street.StreetPhotoFragment;
import com.evrilix.smallnail.fragment.hometop.talent.TalentFragment;
import com.evrilix.smallnail.fragment.hometop.wish.HomeWishFragment;
import com.evrilix.smallnail.fragment.hometop.yc.NightTideFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home tab jobs (C1, C2); also holds the HTTP set-up and screen helpers the moment-job tests share. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * `kv` alternates keys and values; an odd count indexes past the end, which surfaces as an
     * `IllegalStateException`. For ("phone", "1") the body is "&phone=1": each pair is prefixed
     * with '&', and only values are URL-encoded. Writing output makes the request a POST. A failed
     * connection or an error status makes reading the answer throw, and that is also wrapped.
     */
    public static JsonObject call(String path, String... kv) {
        try {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRobot.server().port() + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user logs in over HTTP as the app does; answers {data_id, uid, token}. */
    public static String[] user(String phone) {
        // The code request comes first so that `smsCode(phone)` has a code to hand to the login
        // request.
        call("/api/User/getSmsCode", "phone", phone);
        JsonObject u = call("/api/user/appLogin", "userPhone", phone, "smsCode", AppRobot.server().smsCode(phone)).getAsJsonObject("res");
        // Index 1 (`data_en_id`) is what `as` sends as uid. Index 0 (`data_id`) is the id that
        // lists and intents compare against, as `DesignJobsTest` does.
        return new String[]{u.get("data_id").getAsString(), u.get("data_en_id").getAsString(), u.get("userToken").getAsString()};
    }

    /** A request made as user u (uid and token added). */
    public static JsonObject as(String[] u, String path, String... kv) {
        // The uid and token pairs go first, then the caller's pairs, so the flat array keeps its
        // key/value alternation.
        List<String> all = new ArrayList<>(Arrays.asList("uid", u[1], "token", u[2]));
        all.addAll(Arrays.asList(kv));
        return call(path, all.toArray(new String[0]));
    }

    /** User u publishes a moment with one image as the release screen sends it; answers its id. */
    public static String publish(String[] u, String type, String content, String... more) {
        // These are the default fields: one image, `momentAuth` 1 and `showLocation` 0. Any `more`
        // pairs are appended after them.
        List<String> kv = new ArrayList<>(Arrays.asList("content", content, "momentType", type, "momentAuth", "1", "imageUrls", "upload/a.jpg", "showLocation", "0"));
        kv.addAll(Arrays.asList(more));
        // Status "1" marks success. The id is then read back by searching the feed with the
        // content as keywords, so the content should be distinctive enough to come first.
        assertEquals("1", as(u, "/api/Moment/addMoment", kv.toArray(new String[0])).get("status").getAsString());
        return moment(u, content).get("momentID").getAsString();
    }

    /** A moment as user u's feed request answers it. */
    public static JsonObject moment(String[] u, String content) {
        // Takes the first hit, so an empty result throws `IndexOutOfBoundsException`.
        return as(u, "/api/Moment/getMomentList", "keywords", content).getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The phone's user (known to the server) logs in from the launcher and lands on the main screen. */
    public static MainActivity main(String phone) {
        // Logging in over HTTP first makes the phone known to the server, so the app login is
        // expected to land directly on the main screen.
        user(phone);
        Activity a = AppRobot.login(phone);
        assertTrue(a instanceof MainActivity);
        return (MainActivity) a;
    }

    /** Taps a channel's title on the home tab and answers the page it shows. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F channel(MainActivity main, String title) {
        // The pager gets its adapter only after the channel titles load. After the tap, one second
        // of idling lets the page switch before the current title is checked. The fragment is
        // looked up by the "android:switcher:<pager id>:<position>" tag that
        // `FragmentPagerAdapter` gives its pages. The cast is unchecked, so a wrong `F` fails at
        // the caller.
        HomeFragment home = AppRobot.fragment(main, HomeFragment.class);
        ViewPager pager = home.getView().findViewById(R.id.home_viewpager);
        AppRobot.waitUntil(() -> pager.getAdapter() != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), title));
        AppRobot.idleFor(1000);
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        return (F) home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_viewpager + ":" + pager.getCurrentItem());
    }

    /** The row of a street-photo feed that shows the moment with this text, once the feed has it. */
    public static View feedRow(Fragment page, String content) {
        RecyclerView rv = page.getView().findViewById(R.id.street_recycler);
        // The list object is taken once, and the index lambda searches that same object on every
        // poll.
        List<MyDynamicBean.ResBean.DataBean> data = ((StreetPhotoAdapter) rv.getAdapter()).getCurrentData();
        return row(rv, () -> indexOf(data, content));
    }

    /**
     * Exact match on the shown content; -1 when absent.
     */
    public static int indexOf(List<MyDynamicBean.ResBean.DataBean> data, String content) {
        for (int i = 0; i < data.size(); i++) if (content.equals(data.get(i).getShowContent())) return i;
        return -1;
    }

    /**
     * A position computed on demand, so `row` can keep polling until it is found.
     */
    public interface Index {
        int get();
    }

    /** The laid-out row view at the index once the index is found (>= 0). */
    public static View row(RecyclerView rv, Index index) {
        // After the index is found, 100 ms of idling lets the list bind that row. The index is
        // then read again, and a row that has no view holder, for example one off screen, fails
        // the assertion.
        AppRobot.waitUntil(() -> index.get() >= 0);
        AppRobot.idleFor(100);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(index.get());
        assertNotNull("row not laid out", h);
        return h.itemView;
    }

    /**
     * Pre-order depth-first search: the root is tested before its children, and the first match or
     * null is returned.
     */
    public static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Finds the first `TextView` whose whole text equals `text`, and fails with a message naming
     * the text when there is none.
     */
    public static View text(View root, String text) {
        View v = find(root, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        assertNotNull("no view shows " + text, v);
        return v;
    }

    /** Taps the view (or the nearest parent that takes taps). */
    public static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop above climbs parents until a view with a click listener is found.
        // `performClick` returns true when a listener ran, and 10 ms of idling lets work posted by
        // the click run.
        assertTrue(v.performClick());
        AppRobot.idleFor(10);
    }

    /**
     * Reads the page's "dynam_type" argument, or null when the fragment has no arguments.
     */
    private static String arg(Fragment f) {
        Bundle b = f.getArguments();
        return b == null ? null : b.getString("dynam_type");
    }

    @Test
    public void channelTitlesFromServerOpenTheirPages() {
        String[] author = user("13911000901");
        // Another user publishes a type 8 and a type 1 moment before the viewer logs in, so the
        // feeds can load them.
        publish(author, "8", "C1 美甲频道的作品");
        publish(author, "1", "C1 夜潮现场");
        MainActivity main = main("13911000001");

        HomeFragment home = AppRobot.fragment(main, HomeFragment.class);
        ViewPager pager = home.getView().findViewById(R.id.home_viewpager);
        AppRobot.waitUntil(() -> pager.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals(Arrays.asList("街拍", "红馆", "夜潮", "活动", "设计", "许愿", "市集", "美甲", "占卜"), titles);

        // Each entry holds a title, the page class and the "dynam_type" it carries. "美甲" and "占卜"
        // share `StreetPhotoFragment` and differ only in their argument, 8 and 9.
        Object[][] pages = {{"街拍", TalentFragment.class, "3"}, {"红馆", RedMansionsFragment.class, "2"}, {"夜潮", NightTideFragment.class, "1"},
                {"活动", HomeActivityFragment.class, "4"}, {"设计", DesignFragment.class, "5"}, {"许愿", HomeWishFragment.class, "6"},
                {"市集", HomeShijiFragment.class, "7"}, {"美甲", StreetPhotoFragment.class, "8"}, {"占卜", StreetPhotoFragment.class, "9"}};
        for (Object[] p : pages) {
            Fragment page = channel(main, (String) p[0]);
            assertEquals(p[1], page.getClass());
            assertEquals(p[2], arg(page));
        }

        // a channel's feed holds its own moment type only
        assertNotNull(feedRow(channel(main, "美甲"), "C1 美甲频道的作品"));
        // This checks the 占卜 feed's data as it stands, with no waiting.
        RecyclerView other = channel(main, "占卜").getView().findViewById(R.id.street_recycler);
        assertEquals(-1, indexOf(((StreetPhotoAdapter) other.getAdapter()).getCurrentData(), "C1 美甲频道的作品"));
        // The 夜潮 page uses its own recycler and adapter, so it is polled separately.
        RecyclerView night = channel(main, "夜潮").getView().findViewById(R.id.night_recycler2);
        AppRobot.waitUntil(() -> indexOf(((NightTideAdapter) night.getAdapter()).getCurrentData(), "C1 夜潮现场") >= 0);
    }

    @Test
    public void hotWordsRunInTheTicker() {
        MainActivity main = main("13911000002");
        ViewFlipper flipper = AppRobot.fragment(main, HomeFragment.class).getView().findViewById(R.id.home_flipper);
        // Each flipper child is read as a `TextView`, and `isFlipping` confirms the ticker has
        // started.
        AppRobot.waitUntil(() -> flipper.getChildCount() > 0);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < flipper.getChildCount(); i++) words.add(((TextView) flipper.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("美甲", "街拍", "夜潮", "穿搭"), words);
        assertTrue(flipper.isFlipping());
    }
}
