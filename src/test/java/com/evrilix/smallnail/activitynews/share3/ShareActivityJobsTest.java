/*
 * Walks from the home screen's 红馆 tab to the first venue, opens its share card and exercises its
 * buttons. Each step waits on a condition or a toast through the AppRobot helpers, because the tab
 * labels, the venue list and the venue name all load asynchronously. Saving is tried before and
 * after storage permissions are granted. Both WeChat targets are expected to report that the
 * client is not installed, and the close button is expected to finish the card.
 */
package com.evrilix.smallnail.activitynews.share3;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.main;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.ViewRobot.tap;
import static com.evrilix.smallnail.ViewRobot.tapLabel;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.hongguang.hgpersonal.RedPersonalActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.hg.RedMansionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityJobsTest {

    @Test
    public void venueCardShowsTheVenueAndItsButtonsSaveOrShareTheCard() {
        MainActivity main = main("13911101901");
        HomeFragment home = fragment(main, HomeFragment.class);
        // The tab label appears only after the home fragment builds its indicator, so it is polled
        // before tapping.
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "红馆") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "红馆"));
        RecyclerView list = null;
        // The list comes from the RedMansionsFragment among the home fragment's children; if
        // several match, the last one wins.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof RedMansionsFragment) list = f.getView().findViewById(R.id.red_recycler);
        // Copied into an effectively final local so the lambdas below can capture it.
        RecyclerView venues = list;
        // The venues load asynchronously; row 0 exists only once the adapter reports items.
        waitUntil(() -> venues.getAdapter().getItemCount() > 0);
        tap(row(venues, 0));
        RedPersonalActivity venue = follow(main);
        // The name is filled in after the venue screen loads its data, so the text is polled
        // rather than asserted.
        waitUntil(() -> "红馆一号".contentEquals(((TextView) venue.findViewById(R.id.tv_resp_name)).getText()));
        tap(venue.findViewById(R.id.iv_resp_fenx));
        ShareActivityActivity card = follow(venue);
        assertEquals("红馆一号", ((TextView) card.findViewById(R.id.iv_share_con)).getText().toString());

        // The first save is expected to stop at the permission toast; the grant below lets the
        // second one succeed.
        tap(card.findViewById(R.id.ll_news_bc));
        waitForToast("亲，请打存储权限后操作");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(card.findViewById(R.id.ll_news_bc));
        waitForToast("保存成功");
        tap(card.findViewById(R.id.ll_news_wx));
        // The test device has no WeChat client, so both the WeChat button and 朋友圈 end in the
        // not-installed toast.
        waitForToast("您还未安装微信客户端");
        tapLabel(card, "朋友圈");
        waitForToast("您还未安装微信客户端");
        tap(card.findViewById(R.id.iv_share_del));
        // The close button is expected to finish the card.
        assertTrue(card.isFinishing());
    }

    /**
     * Measures the list at an exact 1080 pixels wide with an unbounded height, then lays it out so
     * the adapter binds rows. The item view of the holder at the given position is returned.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout uses the measured size, so the holder lookup throws if the position was not
        // bound.
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
