/*
 * Robolectric tests that drive the topic-selection screen opened from the release screen, each
 * test logging in with its own phone number. The screen loads its data asynchronously, so `open`
 * must return before any row is picked. Rows are found by the text they show, using `rowIn` and
 * `find`. `confirm` waits for the selection screen to finish and then hands its result to the
 * release screen through the shadow. `loaded` reads the private `typeCheckInfo` field, because
 * nothing on screen shows that the certification data has arrived.
 */
package com.evrilix.smallnail.activityrelease.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.renzheng.MyRenzhengActivity;
import com.evrilix.smallnail.activityrelease.release.ReleaseActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Choosing the type and topic of a moment. */
@RunWith(RobolectricTestRunner.class)
public class SelectTopicJobsTest {

    @Test
    public void newTopicIsCheckedAndReturnedWithTypeToRelease() {
        ReleaseActivity release = release("13911200015");
        // The content is typed before the selection screen opens, so the assertions below can show
        // how the chosen topic joins existing text: "逛街" plus topic "周末穿搭" ends up as "#周末穿搭#逛街".
        AppRobot.type(release, R.id.et_rele_content, "逛街");
        SelectTopicActivity select = open(release);
        // `rowIn` returns null when no row shows the text, so a missing type fails here with a
        // NullPointerException.
        rowIn(select, R.id.setop_recyc, "街拍").performClick();
        AppRobot.type(select, R.id.et_setop_xjht, "周末穿搭");
        // The type chosen above lands in `tv_rele_ht`, and the new topic typed just before is
        // prefixed to the content.
        confirm(release, select);
        assertEquals("街拍", ((TextView) release.findViewById(R.id.tv_rele_ht)).getText().toString());
        assertEquals("#周末穿搭#逛街", ((TextView) release.findViewById(R.id.et_rele_content)).getText().toString());
    }

    @Test
    public void needsTypeAndTopicRejectsBadTextAndSearchesTopics() {
        ReleaseActivity release = release("13911200016");
        SelectTopicActivity select = open(release);
        // The checks run in a fixed order: a missing type is reported before a missing topic, and
        // both toasts are read at once.
        AppRobot.click(select, R.id.tv_setop_qd);
        assertEquals("请选择上方类型", AppRobot.toast());
        rowIn(select, R.id.setop_recyc, "街拍").performClick();
        AppRobot.click(select, R.id.tv_setop_qd);
        assertEquals("请输入话题", AppRobot.toast());
        AppRobot.type(select, R.id.et_setop_xjht, "赌博技巧");
        AppRobot.click(select, R.id.tv_setop_qd);
        // The content check answers later, so this waits for the toast rather than reading it at
        // once, and the rejected topic leaves the screen open.
        AppRobot.waitForToast("话题内容不合规");
        assertFalse(select.isFinishing());

        // An empty keyword is refused with an immediate toast, while a disallowed keyword is
        // refused later and needs `waitForToast`.
        search(select, "");
        assertEquals("请输入搜索内容", AppRobot.toast());
        search(select, "毒品");
        AppRobot.waitForToast("搜索内容不合规");
        // A search with no hits still shows the search panel, with the no-data view visible inside
        // it.
        search(select, "没有这个话题");
        AppRobot.waitUntil(() -> select.findViewById(R.id.ll_setop_search).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, select.findViewById(R.id.tv_nodata).getVisibility());
        // Hits appear in a third list, `setop_recyc3`; the topic is picked there, and with empty
        // content the result is just "#今日美甲#".
        search(select, "美甲");
        AppRobot.waitUntil(() -> select.findViewById(R.id.setop_recyc3).getVisibility() == View.VISIBLE);
        rowIn(select, R.id.setop_recyc3, "今日美甲").performClick();
        confirm(release, select);
        assertEquals("#今日美甲#", ((TextView) release.findViewById(R.id.et_rele_content)).getText().toString());
    }

    @Test
    public void typesNeedingCertificationLeadToIt() {
        ReleaseActivity release = release("13911200017");
        SelectTopicActivity select = open(release);
        // Picking this type opens a dialog instead of selecting it. The dialog's commit button
        // starts the certification screen for a result and passes the type's name as `rz_name`.
        rowIn(select, R.id.setop_recyc, "占卜").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.et_rz_commit).performClick();
        Intent next = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(MyRenzhengActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("占卜", next.getStringExtra("rz_name"));

        // not chosen: confirming still asks for a type
        AppRobot.type(select, R.id.et_setop_xjht, "看星座");
        AppRobot.click(select, R.id.tv_setop_qd);
        assertEquals("请选择上方类型", AppRobot.toast());
    }

    /**
     * Returns the release screen reached from the main screen's add button.
     */
    private static ReleaseActivity release(String phone) {
        Activity a = AppRobot.login(phone);
        // If the first login lands on some other screen, it logs in again and casts that result to
        // `MainActivity`.
        MainActivity main = (MainActivity) (a instanceof MainActivity ? a : AppRobot.login(phone));
        AppRobot.click(main, R.id.fl_main_add);
        return AppRobot.follow(main);
    }

    /** Opens the screen and waits until types, topics and the user's certifications have loaded. */
    private static SelectTopicActivity open(ReleaseActivity release) {
        AppRobot.click(release, R.id.ll_rele_ht);
        SelectTopicActivity select = AppRobot.follow(release);
        // Both type and topic adapters must be set and the certification info loaded before rows
        // can be clicked reliably.
        AppRobot.waitUntil(() -> ((RecyclerView) select.findViewById(R.id.setop_recyc)).getAdapter() != null
                && ((RecyclerView) select.findViewById(R.id.setop_recyc2)).getAdapter() != null && loaded(select));
        return select;
    }

    /**
     * A missing or renamed field throws `IllegalStateException` rather than returning false, so
     * the wait in `open` fails at once instead of timing out.
     */
    private static boolean loaded(SelectTopicActivity select) {
        try {
            Field f = SelectTopicActivity.class.getDeclaredField("typeCheckInfo");
            f.setAccessible(true);
            return f.get(select) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Setting the text and then firing `IME_ACTION_SEARCH` runs the same editor-action path as the
     * keyboard's search key.
     */
    private static void search(SelectTopicActivity select, String keyword) {
        TextView box = select.findViewById(R.id.et_setop_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Confirmation may finish the screen only after a server check, so this waits for
     * `isFinishing`. `receiveResult` then matches the selection screen's own intent to its pending
     * request and delivers the code and data to the release screen's result handling.
     */
    private static void confirm(ReleaseActivity release, SelectTopicActivity select) {
        AppRobot.click(select, R.id.tv_setop_qd);
        AppRobot.waitUntil(select::isFinishing);
        shadowOf(release).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * A RecyclerView only binds views for visible positions. So for each position it scrolls
     * there, re-measures and lays out at 1080×1920, and searches that row's view tree. It returns
     * the first matching row, or null after all positions fail.
     */
    private static View rowIn(Activity a, int list, String text) {
        RecyclerView rv = a.findViewById(list);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            View v = rv.getLayoutManager().findViewByPosition(p);
            if (v != null && find(v, text)) return v;
        }
        return null;
    }

    /**
     * Depth-first search. A `TextView` answers with an exact whole-text comparison and its own
     * result, and only a `ViewGroup` has its children searched.
     */
    private static boolean find(View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().equals(text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
