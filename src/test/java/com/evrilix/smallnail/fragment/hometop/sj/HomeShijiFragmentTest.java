package com.evrilix.smallnail.fragment.hometop.sj;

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
import com.evrilix.smallnail.activityhome.shop.dbdeta.DingbDetailsActivity;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeShijiFragmentTest {

    /** L1: the home 市集 channel lists money goods and coin goods; a row opens the matching detail screen. */
    @Test
    public void moneyAndCoinGoodsLists() {
        Activity perfect = AppRobot.login("13911600131");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        AppRobot.waitUntil(() -> tap(main.findViewById(R.id.home_indicator), "市集"));
        RecyclerView money = main.findViewById(R.id.shmo_recycler);
        AppRobot.waitUntil(() -> money.getAdapter() != null && money.getAdapter().getItemCount() == 2);
        assertEquals("法式美甲套装", text(row(money, 0), R.id.tv_shmo_item_title));
        assertEquals("手部护理霜", text(row(money, 1), R.id.tv_shmo_item_title));
        row(money, 1).performClick();
        ShopDetailsActivity detail = AppRobot.follow(main);
        AppRobot.waitUntil(() -> "手部护理霜".equals(text(detail.getWindow().getDecorView(), R.id.tv_deli_title)));

        AppRobot.waitUntil(() -> tap(main.findViewById(R.id.shiji_indicator), "丁币商品"));
        RecyclerView coin = main.findViewById(R.id.shdb_recycler);
        AppRobot.waitUntil(() -> coin.getAdapter() != null && coin.getAdapter().getItemCount() == 1);
        assertEquals("丁币兑换·甲片", text(row(coin, 0), R.id.tv_shdb_item_title));
        row(coin, 0).performClick();
        DingbDetailsActivity coinDetail = AppRobot.follow(main);
        AppRobot.waitUntil(() -> "丁币兑换·甲片".equals(text(coinDetail.getWindow().getDecorView(), R.id.tv_deli_title)));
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
}
