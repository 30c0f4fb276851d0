/*
 * Covers publishing a moment end to end against the local test server that AppRobot exposes. The
 * full path fills text, a topic, two picked images, a searched place and a visibility choice,
 * publishes, then reads the stored moment back over HTTP and finds it in the circle feed and in
 * the user's own moments. Other tests check when the publish button is enabled, that flagged text
 * or an unreadable file stops publishing, and that a picked video publishes along with a cover
 * image. Helpers inject picked media as PictureSelector's result, answer POI search through the
 * screen's private listener, and pass child results back with receiveResult.
 */
package com.evrilix.smallnail.activityrelease.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityrelease.location.LocationActivity;
import com.evrilix.smallnail.activityrelease.topic.SelectTopicActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Publishing a moment from the main "+". */
@RunWith(RobolectricTestRunner.class)
public class ReleaseJobsTest {

    @Test
    public void publishesTextImagesTopicPlaceAndVisibilityAndShowsItInFeedAndMyMoments() throws Exception {
        // The nanoTime suffix makes the text unique, so the feed lookups below cannot match an
        // earlier moment with the same words.
        String text = "今天做了新款美甲" + System.nanoTime();
        MainActivity main = main("13911200010");
        ReleaseActivity release = openRelease(main);
        AppRobot.type(release, R.id.et_rele_content, text);
        chooseTopic(release, "街拍", "今日美甲");
        assertEquals("街拍", ((TextView) release.findViewById(R.id.tv_rele_ht)).getText().toString());
        // Choosing a topic prefixes the content with #topic#.
        assertEquals("#今日美甲#" + text, ((TextView) release.findViewById(R.id.et_rele_content)).getText().toString());
        // Still disabled because no media has been picked yet.
        assertFalse(release.findViewById(R.id.tv_rele_fb).isEnabled());
        pick(release, file("a.jpg", "image-a"), file("b.jpg", "image-b"));
        // Two images plus the trailing add tile make three items.
        assertEquals(3, ((RecyclerView) release.findViewById(R.id.rele_recycler)).getAdapter().getItemCount());
        choosePlace(release, "星光咖啡");
        AppRobot.click(release, R.id.ll_rele_kjfw);
        Activity range = AppRobot.follow(release);
        AppRobot.click(range, R.id.ll_see_gk);
        back(release, range);

        publish(release);
        AppRobot.waitForToast("发布成功");
        assertTrue(release.isFinishing());
        String mine = post("/api/Moment/getMomentList", "myMoment", "1");
        assertTrue(mine, mine.matches("(?s).*#今日美甲#" + text + "\",\"imageUrls\":\\[\"upload/\\w+\\.jpg\",\"upload/\\w+\\.jpg\"].*\"momentType\":\"3\".*"
                + "\"momentAuth\":\"1\",\"isTop\":\"0\",\"showLocation\":\"1\",\"locationName\":\"星光咖啡\",\"momentLatitude\":\"32.05\",\"momentLongitude\":\"118.79\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"areaName\":\"玄武区\".*"));

        // The circle tab and then the user's moments screen must both list the new text. Each list
        // loads asynchronously, so each is polled.
        AppRobot.click(main, R.id.ll_main_qz);
        AppRobot.waitUntil(() -> rowIn(main.findViewById(R.id.circle_recycler), text) != null);
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_dt);
        Activity mine2 = AppRobot.follow(main);
        AppRobot.waitUntil(() -> rowIn(mine2.findViewById(R.id.dynamic_recycler), text) != null);
    }

    @Test
    public void publishNeedsTextMediaAndTypeAndStopsOnBadTextOrFailedUpload() throws Exception {
        MainActivity main = main("13911200011");
        ReleaseActivity release = openRelease(main);
        View fb = release.findViewById(R.id.tv_rele_fb);
        pick(release, file("c.jpg", "image-c"));
        // Media alone does not enable publishing.
        assertFalse(fb.isEnabled());
        AppRobot.type(release, R.id.et_rele_content, "有人在这里赌博");
        assertFalse(fb.isEnabled());
        // Text and media without a type leave the button disabled; a type with no topic enables
        // it.
        chooseTopic(release, "街拍", null);
        assertTrue(fb.isEnabled());

        publish(release);
        // The server rejects this text, and the screen stays open for editing.
        AppRobot.waitForToast("发布内容不合规");
        assertFalse(release.isFinishing());

        // a picked file that can no longer be read: the upload fails and nothing is published
        AppRobot.type(release, R.id.et_rele_content, "正常的内容");
        // The file exists when it is picked and is deleted before publishing, so the upload cannot
        // read it.
        File gone = file("gone.jpg", "x");
        pick(release, gone);
        assertTrue(gone.delete());
        publish(release);
        AppRobot.waitForToast("上传失败，请稍后重试");
        assertFalse(release.isFinishing());
        // total 0 shows that neither attempt stored a moment.
        assertTrue(post("/api/Moment/getMomentList", "myMoment", "1").contains("\"total\":\"0\""));

        // deleting every picked image leaves nothing to publish
        RecyclerView grid = release.findViewById(R.id.rele_recycler);
        // The grid holds two picked files plus the add tile. Removing one file still leaves media,
        // so the button stays enabled.
        tile(grid, 1).findViewById(R.id.ll_rele_item_del).performClick();
        assertTrue(fb.isEnabled());
        tile(grid, 0).findViewById(R.id.ll_rele_item_del).performClick();
        // With both files removed only the add tile remains, and publishing is disabled again.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertFalse(fb.isEnabled());
    }

    @Test
    public void publishesVideoWithItsCoverUploadedFirst() throws Exception {
        MainActivity main = main("13911200012");
        ReleaseActivity release = openRelease(main);
        File video = file("clip.mp4", "video-bytes");
        // Registers a frame for the file's path with Robolectric's metadata retriever shadow, so a
        // cover bitmap can be taken from the fake video.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        pick(release, video);
        // A picked video shows the player and hides the image grid.
        assertEquals(View.VISIBLE, release.findViewById(R.id.video_item_player).getVisibility());
        assertEquals(View.GONE, release.findViewById(R.id.rele_recycler).getVisibility());
        AppRobot.type(release, R.id.et_rele_content, "一段视频");
        chooseTopic(release, "街拍", null);

        publish(release);
        AppRobot.waitForToast("发布成功");
        String mine = post("/api/Moment/getMomentList", "myMoment", "1");
        assertTrue(mine, mine.matches("(?s).*\"showContent\":\"一段视频\",\"imageUrls\":\\[\"upload/\\w+\\.jpg\"],\"videoUrl\":\"https://cdn.app.example/upload/\\w+\\.mp4\".*"));
    }

    /**
     * If login returns some other first activity, a second login is expected to land on
     * MainActivity; otherwise the cast fails.
     */
    private static MainActivity main(String phone) {
        Activity a = AppRobot.login(phone);
        return (MainActivity) (a instanceof MainActivity ? a : AppRobot.login(phone));
    }

    private static ReleaseActivity openRelease(MainActivity main) {
        AppRobot.click(main, R.id.fl_main_add);
        return AppRobot.follow(main);
    }

    /**
     * Asserting enabled first makes a disabled button fail here, instead of the click being
     * ignored and a later wait timing out.
     */
    private static void publish(ReleaseActivity release) {
        assertTrue(release.findViewById(R.id.tv_rele_fb).isEnabled());
        AppRobot.click(release, R.id.tv_rele_fb);
    }

    /** Picks a type tile and a listed topic (none: bound to the type only) and confirms. */
    private static void chooseTopic(ReleaseActivity release, String type, String topic) {
        AppRobot.click(release, R.id.ll_rele_ht);
        SelectTopicActivity select = AppRobot.follow(release);
        // types, topics and the user's certifications have loaded
        AppRobot.waitUntil(() -> ((RecyclerView) select.findViewById(R.id.setop_recyc)).getAdapter() != null
                && ((RecyclerView) select.findViewById(R.id.setop_recyc2)).getAdapter() != null && field(select, "typeCheckInfo") != null);
        // Rows are matched by substring through rowIn and find, and the first row containing the
        // label is clicked.
        rowIn(select.findViewById(R.id.setop_recyc), type).performClick();
        if (topic != null) rowIn(select.findViewById(R.id.setop_recyc2), topic).performClick();
        else AppRobot.click(select, R.id.ll_setop_bdht);
        // tv_setop_qd confirms the choice and finishes the topic screen, which back then asserts.
        AppRobot.click(select, R.id.tv_setop_qd);
        back(release, select);
    }

    /**
     * Asserts that the child screen finished, then delivers its result code and data to the parent
     * through the parent's shadow.
     */
    private static void back(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Searches a place; AMap's POI search can't reach its service here, so the query the screen made is answered as the service would. */
    private static void choosePlace(ReleaseActivity release, String title) throws Exception {
        // Granted up front; without these permissions the address row only shows a toast and no
        // picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppRobot.click(release, R.id.ll_rele_address2);
        LocationActivity location = AppRobot.follow(release);
        AppRobot.type(location, R.id.et_loca_search, title);
        // These coordinates and region are what the first test's regex expects the server to
        // store.
        PoiItem poi = new PoiItem(title, new LatLonPoint(32.05, 118.79), title, "中山路1号");
        poi.setProvinceName("江苏省");
        poi.setCityName("南京市");
        poi.setAdName("玄武区");
        poi.setAdCode("320102");
        ArrayList<PoiItem> pois = new ArrayList<>(Collections.singletonList(poi));
        PoiSearch.OnPoiSearchListener listener = field(location, "mOnPoiSearchListener");
        listener.onPoiSearched(PoiResult.createPagedResult(field(location, "mQuery"), null, null, null, 100, 1, pois), AMapException.CODE_AMAP_SUCCESS);
        rowIn(location.findViewById(R.id.loca_recycler), title).performClick();
        AppRobot.click(location, R.id.ll_bass_wc);
        back(release, location);
    }

    /**
     * Reflection failures are wrapped in IllegalStateException, so callers, including the
     * waitUntil lambda in chooseTopic, need not declare checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the add tile, "相册" in the sheet, and returns the files as PictureSelector's picker returns them. */
    private static void pick(ReleaseActivity release, File... files) throws InterruptedException {
        Thread.sleep(800); // the picker ignores a second start within 0.8 s (a double tap)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = release.findViewById(R.id.rele_recycler);
        // The last tile in the grid is the add tile.
        tile(grid, grid.getAdapter().getItemCount() - 1).performClick();
        // 相册 is looked up by substring in the view tree of the most recently shown dialog.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        Intent picker = shadowOf(release).getNextStartedActivity();
        // The click must have started PictureSelector's activity; its intent is the request the
        // result is matched against.
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        List<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            media.add(new LocalMedia());
            media.get(media.size() - 1).setPath(f.getPath());
        }
        // putIntentResult packs the media list as the picker's result data. Only the path is set
        // on each item.
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    private static File file(String name, String content) throws Exception {
        // The nanoTime prefix keeps file names unique in the cache directory across calls.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + name);
        try (OutputStream o = new FileOutputStream(f)) {
            o.write(content.getBytes("UTF-8"));
        }
        return f;
    }

    /** Posts as the logged-in user straight to the server, to read what it stored. */
    private static String post(String path, String... kv) throws Exception {
        // Credentials come from UserHelper, so the request is made as whichever user logged in
        // last.
        StringBuilder body = new StringBuilder("uid=" + UserHelper.getUserid() + "&token=" + UserHelper.getToken());
        // kv alternates key and value, so an odd count throws ArrayIndexOutOfBoundsException.
        // Values are URL-encoded and keys are not.
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRobot.server().port() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes("UTF-8"));
        }
        // The \A delimiter makes next return the whole body as one token; an empty body throws
        // NoSuchElementException.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /**
     * Scrolls to p, then measures and lays out at 1080x1920 so that position is bound. Returns
     * null if the row is still not laid out.
     */
    private static View tile(RecyclerView rv, int p) {
        rv.scrollToPosition(p);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(p);
    }

    /** The row showing the text, scrolled to as a user would. */
    private static View rowIn(RecyclerView rv, String text) {
        // The null-adapter check lets waitUntil callers poll before the list has an adapter.
        for (int p = 0; rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
            View v = tile(rv, p);
            if (v != null && find(v, text) != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        // Uses contains rather than equals, so a row matches when its text includes the label, for
        // example content prefixed with #今日美甲#.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
