/*
 * Checks that a moment's place tag leads to the navigation screen. A moment is published with a
 * full set of location fields, and the viewer finds its row in the 美甲 feed. The place tag must be
 * visible, and it must open a screen showing the coordinates and address from those fields. The
 * test ends by choosing the first map option in the navigation sheet.
 */
package com.evrilix.smallnail.activityhome.dh;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.feedRow;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** D11: a moment's place tag opens the navigation screen for that place. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {

    @Test
    public void placeTagOpensNavigationToThePlace() {
        // Location fields are passed as name/value pairs after the content. showLocation is set to
        // 1 alongside them, and the row's tag is expected to be visible.
        publish(user("13911000903"), "8", "D11 有位置的动态", "showLocation", "1", "locationName", "玄武湖公园", "latitude", "32.07",
                "longitude", "118.79", "provinceName", "江苏省", "cityName", "南京市", "areaName", "玄武区", "areaCode", "320102");
        MainActivity main = main("13911000003");
        View place = feedRow(channel(main, "美甲"), "D11 有位置的动态").findViewById(R.id.ll_dynam_item_dizhi);
        assertEquals(View.VISIBLE, place.getVisibility());
        tap(place);
        NavigationActivity n = AppRobot.follow(main);
        // Latitude travels as dh_wei and longitude as dh_jing, compared within 1e-9. The default
        // of 0 makes a missing extra fail.
        assertEquals(32.07, n.getIntent().getDoubleExtra("dh_wei", 0), 1e-9);
        assertEquals(118.79, n.getIntent().getDoubleExtra("dh_jing", 0), 1e-9);
        assertEquals("玄武湖公园", ((TextView) n.findViewById(R.id.tv_nav_details)).getText().toString());
        // The second label joins province, city and area with no separator.
        assertEquals("江苏省南京市玄武区", ((TextView) n.findViewById(R.id.tv_nav_ssq)).getText().toString());

        ViewRobot.tapLabel(n, "导航");
        View list = ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_list);
        tap(((android.view.ViewGroup) list).getChildAt(0));
        // Under Robolectric the first map option's app is absent, so the not-installed toast is
        // expected.
        assertEquals("您尚未安装高德地图,请先安装", AppRobot.toast());
    }
}
