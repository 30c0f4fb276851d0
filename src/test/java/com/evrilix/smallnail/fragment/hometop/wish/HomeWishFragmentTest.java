package com.evrilix.smallnail.fragment.hometop.wish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.wish.details.WishDetailsActivity;
import com.evrilix.smallnail.base.BaseUrl;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeWishFragmentTest {

    /** K2: the home 许愿 channel lists wishes in progress (newest first), a like from the list, 已完成 and the detail. */
    @Test
    public void publicWishesInProgressAndDone() throws Exception {
        Activity main = main("13911600111");
        api("/api/Wish/addWish", "wishContent", "公开的心愿", "wishImages", "upload/open.jpg");
        AppRobot.waitUntil(() -> tap(main.findViewById(R.id.home_indicator), "许愿"));
        View wishPage = main.findViewById(R.id.wish_viewpager);
        RecyclerView going = wishPage.findViewById(R.id.jxz_recycler);
        ((SmartRefreshLayout) main.findViewById(R.id.wish_refreshLayout)).autoRefresh();   // pull down: the list loaded before the wish
        AppRobot.waitUntil(() -> going.getAdapter().getItemCount() > 0 && "公开的心愿".equals(text(row(going, 0), R.id.tv_jxz_item_title)));

        row(going, 0).findViewById(R.id.ll_wiwo_item_zan).performClick();
        shown("点赞成功");
        AppRobot.waitUntil(() -> "1".equals(text(row(going, 0), R.id.tv_stree_item_zan)));

        tap(main.findViewById(R.id.wish_indicator), "已完成");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) wishPage).getCurrentItem());
        AppRobot.waitUntil(() -> wishPage.findViewById(R.id.tv_ywc_no).getVisibility() == View.VISIBLE);

        row(going, 0).performClick();
        WishDetailsActivity details = AppRobot.follow(main);
        AppRobot.waitUntil(() -> "公开的心愿".equals(text(details.getWindow().getDecorView(), R.id.tv_wish_title)));
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.tv_wish_zan));
    }

    /** Waits for the toast; other screens' reloads may toast after it. */
    private static void shown(String text) {
        AppRobot.waitUntil(() -> ShadowToast.showedToast(text));
    }

    private static Activity main(String phone) {
        Activity next = AppRobot.login(phone);
        if (next.findViewById(R.id.tv_per_jump) == null) return next;
        AppRobot.click(next, R.id.tv_per_jump);
        return AppRobot.follow(next);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void api(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("uid=" + UserHelper.getUserid() + "&token=" + UserHelper.getToken());
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(BaseUrl.APP_URL + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }
}
