/*
 * Checks the full club list reached through the 夜潮 channel's more link. The list shows exactly two
 * clubs in order, takes a like on the second, and opens that club's detail and booking screens
 * with matching ids. row() forces a measure and layout pass, so the RecyclerView binds holders
 * before one is looked up by position.
 */
package com.evrilix.smallnail.activityhome.yechao.nightking;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.main;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.ViewRobot.tap;
import static com.evrilix.smallnail.ViewRobot.tapLabel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.activityhome.yechao.kingdeta.KingDetailsActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.yc.NightTideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NightKingJobsTest {

    @Test
    public void clubListShowsEveryClubTakesLikesAndOpensClubAndBooking() {
        MainActivity main = main("13911100801");
        HomeFragment home = fragment(main, HomeFragment.class);
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "夜潮") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "夜潮"));
        // Taps the more link inside the channel fragment; follow(main) then gets the list screen
        // it launched.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof NightTideFragment) tap(f.getView().findViewById(R.id.ll_night_more));
        NightKingActivity king = follow(main);
        RecyclerView list = king.findViewById(R.id.king_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("星光夜潮", name(list, 0));
        assertEquals("蓝调酒吧", name(list, 1));

        // The like count is parsed from the row text, so it must be a plain integer.
        int likes = Integer.parseInt(((TextView) row(list, 1).findViewById(R.id.tv_king_item_xh)).getText().toString());
        tap(row(list, 1).findViewById(R.id.ll_king_item_xh));
        waitForToast("点赞成功");
        // Compared as text: a starting count of 7 must become exactly "8".
        waitUntil(() -> String.valueOf(likes + 1).contentEquals(((TextView) row(list, 1).findViewById(R.id.tv_king_item_xh)).getText()));

        tap(row(list, 1));
        Intent club = shadowOf(king).getNextStartedActivity();
        assertEquals(KingDetailsActivity.class.getName(), club.getComponent().getClassName());
        // The detail intent carries the tapped row's position, 1 here, and the club id under
        // yc_id. The booking intent must repeat that id as night_id.
        assertEquals(1, club.getIntExtra("night_posi", -1));
        tapLabel(row(list, 1), "订座");
        Intent booking = shadowOf(king).getNextStartedActivity();
        assertEquals(DingzuoActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(club.getStringExtra("yc_id"), booking.getStringExtra("night_id"));
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_king_item_name)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Measures at an exact 1080 width with unbounded height so rows get laid out, then lays
        // out at the measured size. findViewHolderForAdapterPosition returns null for a row
        // without a holder, which would fail on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
