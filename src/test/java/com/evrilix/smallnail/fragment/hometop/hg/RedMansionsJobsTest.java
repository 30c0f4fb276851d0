package com.evrilix.smallnail.fragment.hometop.hg;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.login;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.activityhome.hongguang.hgpersonal.RedPersonalActivity;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedMansionsJobsTest {

    @Test
    public void venueChannelListsVenuesLikesOneAndOpensItsPage() {
        MainActivity main = main("13911100101");
        RedMansionsFragment red = channel(main, "红馆", RedMansionsFragment.class);
        RecyclerView list = red.getView().findViewById(R.id.red_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("红馆一号", ((TextView) row(list, 0).findViewById(R.id.tv_red_item_name)).getText().toString());
        Banner banner = red.getView().findViewById(R.id.red_banner);
        waitUntil(() -> banner.getRealCount() == 1);
        tapBanner(banner);
        ActivDetailsActivity promoted = follow(main);
        waitUntil(() -> "红馆一号周末派对".contentEquals(((TextView) promoted.findViewById(R.id.tv_bass_title)).getText()));

        int likes = Integer.parseInt(((TextView) row(list, 0).findViewById(R.id.tv_red_item_xh)).getText().toString());
        ShadowToast.reset();
        assertTrue(row(list, 0).findViewById(R.id.ll_red_item_xh).performClick());
        waitForToast("点赞成功");
        waitUntil(() -> ((TextView) row(list, 0).findViewById(R.id.tv_red_item_xh)).getText().toString().equals(String.valueOf(likes + 1)));

        assertTrue(row(list, 0).performClick());
        RedPersonalActivity page = follow(main);
        waitUntil(() -> ((TextView) page.findViewById(R.id.tv_resp_name)).getText().toString().equals("红馆一号"));
    }

    /** Taps the slide the banner shows. */
    private static void tapBanner(Banner banner) {
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertTrue(slides.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()).performClick());
    }

    /** Taps the home channel tab with the given title and returns its page. */
    private static <F extends Fragment> F channel(MainActivity main, String title, Class<F> type) {
        HomeFragment home = AppRobot.fragment(main, HomeFragment.class);
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), title) != null);
        assertTrue(text(home.getView().findViewById(R.id.home_indicator), title).performClick());
        AppRobot.idleFor(100);
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no page " + title);
    }

    private static TextView text(View root, String s) {
        if (root instanceof TextView && s.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), screen = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.measure(across ? any : screen, across ? screen : any);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in twice (a new phone lands on the profile form first), each login waiting for its own code. */
    private static MainActivity main(String phone) {
        ShadowToast.reset();
        login(phone);
        ShadowToast.reset();
        return (MainActivity) login(phone);
    }
}
