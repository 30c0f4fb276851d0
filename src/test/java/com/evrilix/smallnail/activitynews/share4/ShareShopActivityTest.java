/*
 * Logs in, skips the profile step, opens the first goods row in the 市集 tab and follows its share
 * button to the goods share card. The card's title and price are checked. Saving is tried before
 * and after storage permissions are granted, and the saved image is looked for in
 * Constants.IMAGE_DIR. 朋友圈 is expected to fail because WeChat is not installed. Two local helpers
 * make a RecyclerView row exist so it can be clicked, and find a TextView by its exact label.
 */
package com.evrilix.smallnail.activitynews.share4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;
import com.evrilix.smallnail.utils.Constants;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareShopActivityTest {

    /** L9: share goods — the card shows the goods; save needs storage permission, then saves; 朋友圈 needs WeChat. */
    @Test
    public void shareGoodsCardSaveAndMoments() {
        Activity perfect = AppRobot.login("13911600141");
        // tv_per_jump leaves the screen reached after login, and the main activity that it starts
        // is followed next.
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        // tap returns false until a 市集 label exists in the indicator, so waitUntil keeps retrying
        // it; once it returns true the tab has already been clicked.
        AppRobot.waitUntil(() -> tap(main.findViewById(R.id.home_indicator), "市集"));
        RecyclerView money = main.findViewById(R.id.shmo_recycler);
        // The adapter can still be null before the data arrives, so it is checked before its
        // count.
        AppRobot.waitUntil(() -> money.getAdapter() != null && money.getAdapter().getItemCount() > 0);
        row(money, 0).performClick();
        Activity detail = AppRobot.follow(main);
        // The detail title stays empty until the goods data has loaded.
        AppRobot.waitUntil(() -> !((TextView) detail.findViewById(R.id.tv_deli_title)).getText().toString().isEmpty());
        AppRobot.click(detail, R.id.ll_deli_share);
        ShareShopActivity share = AppRobot.follow(detail);
        assertEquals("法式美甲套装", ((TextView) share.findViewById(R.id.tv_share_title)).getText().toString());
        assertEquals("99", ((TextView) share.findViewById(R.id.tv_share_money)).getText().toString());

        // No permission has been granted yet, so the save is expected to stop at the permission
        // toast.
        AppRobot.click(share, R.id.ll_news_bc);
        assertEquals("亲，请打存储权限后操作", AppRobot.toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRobot.click(share, R.id.ll_news_bc);
        assertEquals("保存成功", AppRobot.toast());
        // listFiles returns null when the directory does not exist, hence the null check before
        // the length.
        File[] saved = new File(Constants.IMAGE_DIR).listFiles();
        assertTrue(saved != null && saved.length > 0);
        ViewRobot.tapLabel(share, "朋友圈");
        assertEquals("您还未安装微信客户端", AppRobot.toast());
    }

    /**
     * Runs pending main-looper work so adapter updates are applied, then measures the list at 1080
     * wide and at most 8000 high and lays it out. findViewByPosition returns null for a row that
     * was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Depth-first search for a TextView whose text equals the label exactly. The first match is
     * clicked and the looper idled, so the click's effects run before true is returned. Returns
     * false when nothing matches.
     */
    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        // The instanceof check sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }
}
