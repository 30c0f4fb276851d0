/*
 * Checks the place picker reached from the release screen. Without location permissions the
 * release screen only shows a toast. With them, confirming before any search is refused, the row
 * returned as 不显示定位 can be chosen, and picking a searched row returns its title. POI search
 * results are injected by reading the screen's private query and listener fields and calling the
 * listener with a built result, so no network is used. Results go back to the release screen
 * through receiveResult on its shadow.
 */
package com.evrilix.smallnail.activityrelease.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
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
import com.evrilix.smallnail.activityrelease.release.ReleaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the place of a moment. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Test
    public void hidesPlaceOrReturnsSearchedPlaceToRelease() throws Exception {
        Activity a = AppRobot.login("13911200013");
        MainActivity main = (MainActivity) (a instanceof MainActivity ? a : AppRobot.login("13911200013"));
        AppRobot.click(main, R.id.fl_main_add);
        ReleaseActivity release = AppRobot.follow(main);
        TextView label = release.findViewById(R.id.tv_rele_address);

        // This tap happens before permissions are granted, so no screen opens and only the toast
        // is expected.
        AppRobot.click(release, R.id.ll_rele_address2);
        assertEquals("亲，请先开启定位权限", AppRobot.toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        LocationActivity location = open(release);
        // Confirming with no search done is refused and the screen stays open.
        AppRobot.click(location, R.id.ll_bass_wc);
        assertEquals("请先搜索地址", AppRobot.toast());
        assertFalse(location.isFinishing());
        // This search yields 新街口咖啡馆 and 星光咖啡; ll_rele_type is then tapped, which is the choice
        // returned as 不显示定位.
        search(location, "咖啡");
        AppRobot.click(location, R.id.ll_rele_type);
        AppRobot.click(location, R.id.ll_bass_wc);
        back(release, location);
        assertEquals("不显示定位", label.getText().toString());

        location = open(release);
        search(location, "咖啡");
        // 星光咖啡 is the second injected POI, built from "星光" plus the keyword.
        rowIn(location.findViewById(R.id.loca_recycler), "星光咖啡").performClick();
        AppRobot.click(location, R.id.ll_bass_wc);
        back(release, location);
        assertEquals("星光咖啡", label.getText().toString());
    }

    private static LocationActivity open(ReleaseActivity release) {
        AppRobot.click(release, R.id.ll_rele_address2);
        return AppRobot.follow(release);
    }

    /**
     * Asserts that the child screen finished, then hands its result code and data to the parent's
     * shadow, which passes them to the parent's result handling.
     */
    private static void back(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Types the keyword; AMap's POI search can't reach its service here, so the query the screen made is answered as the service would. */
    private static void search(LocationActivity location, String keyword) throws Exception {
        AppRobot.type(location, R.id.et_loca_search, keyword);
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(poi("新街口" + keyword + "馆", 32.04, 118.78));
        pois.add(poi("星光" + keyword, 32.05, 118.79));
        // Both fields are read by reflection, so renaming either field in LocationActivity makes
        // this helper throw NoSuchFieldException.
        PoiSearch.Query query = field(location, "mQuery");
        PoiSearch.OnPoiSearchListener listener = field(location, "mOnPoiSearchListener");
        // Answers with CODE_AMAP_SUCCESS so the listener takes its success path and fills the list
        // from pois.
        listener.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 100, 1, pois), AMapException.CODE_AMAP_SUCCESS);
    }

    private static PoiItem poi(String title, double lat, double lng) {
        // In AMap's PoiItem constructor the first argument is the id, so the title doubles as the
        // id, and the fixed address is the snippet.
        PoiItem p = new PoiItem(title, new LatLonPoint(lat, lng), title, "中山路1号");
        p.setProvinceName("江苏省");
        p.setCityName("南京市");
        p.setAdName("玄武区");
        p.setAdCode("320102");
        return p;
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class, not inherited ones.
     * The unchecked cast trusts the type the caller expects.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /**
     * Scrolls to each position in turn and lays the list out at 1080x1920 so that row is bound,
     * then compares its title for an exact match. Returns null when no row matches. The cast
     * assumes each row has a tv_rele_item_title TextView.
     */
    private static View rowIn(RecyclerView rv, String text) {
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            View v = rv.getLayoutManager().findViewByPosition(p);
            if (v != null && ((TextView) v.findViewById(R.id.tv_rele_item_title)).getText().toString().equals(text)) return v;
        }
        return null;
    }
}
