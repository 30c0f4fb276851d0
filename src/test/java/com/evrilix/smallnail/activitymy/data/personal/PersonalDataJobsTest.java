/*
 * Edits an existing user's profile from the My tab. Opening the editor is checked to be a
 * for-result start of PersonalDataActivity. Name, gender and birthday are then changed through
 * their dialogs. save passes the editor's result code and intent back to MainActivity through
 * receiveResult, so MainActivity gets its result as it would on a device. Two more rounds reopen
 * the editor and save it untouched.
 */
package com.evrilix.smallnail.activitymy.data.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.text;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataJobsTest {

    /** I2: edit nickname, gender and birthday from the my tab; the saved profile comes back on the my tab and in the editor. */
    @Test
    public void editProfileSavesNameAndGender() {
        Activity main = AppRobot.login("13911400201");
        // A second login attempt is made when the first does not land on MainActivity.
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400201");
        AppRobot.click(main, R.id.ll_main_my);
        // An effectively final copy of main for the lambdas, since main itself is reassigned
        // above.
        Activity m = main;
        AppRobot.waitUntil(() -> text(m, R.id.tv_my_name).equals("用户0201"));
        AppRobot.click(main, R.id.ll_my_edit);
        // peek, unlike getNext, leaves the started intent queued; the request is kept so that save
        // can answer it with the editor's result.
        ShadowActivity.IntentForResult request = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(PersonalDataActivity.class.getName(), request.intent.getComponent().getClassName());
        PersonalDataActivity edit = AppRobot.follow(main);
        AppRobot.waitUntil(() -> text(edit, R.id.et_per_name).equals("用户0201"));

        AppRobot.click(edit, R.id.ll_per_name);
        // Confirming with empty input is refused with a toast and the dialog stays open, so the
        // next lines work on the same latest dialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_input_sure);
        assertEquals("内容不能为空", AppRobot.toast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_content)).setText("小钉子");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_input_sure);
        assertEquals("小钉子", text(edit, R.id.et_per_name));
        AppRobot.click(edit, R.id.ll_per_xb);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        assertEquals("女", text(edit, R.id.et_per_xb));
        AppRobot.click(edit, R.id.ll_per_brithday);
        // Confirming the date picker without moving it yields 2000-01-01, the picker's starting
        // date here.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_finish);
        assertEquals("2000-01-01", text(edit, R.id.et_per_brithday));

        save(main, edit, request);
        AppRobot.waitUntil(() -> text(m, R.id.tv_my_name).equals("小钉子"));
        assertEquals("女", text(m, R.id.tv_my_xb));
        // saved again untouched: the editor shows and sends the loaded birthday unpadded, and it stays
        for (int round = 0; round < 2; round++) {
            AppRobot.click(main, R.id.ll_my_edit);
            ShadowActivity.IntentForResult again = shadowOf(main).peekNextStartedActivityForResult();
            PersonalDataActivity next = AppRobot.follow(main);
            AppRobot.waitUntil(() -> text(next, R.id.et_per_brithday).equals("2000-1-1"));
            save(main, next, again);
        }
    }

    private static void save(Activity main, Activity edit, ShadowActivity.IntentForResult request) {
        // Clears the recorded toasts so that a 保存成功 from an earlier save cannot satisfy the wait
        // below.
        ShadowToast.reset();
        AppRobot.click(edit, R.id.but_per_complete);
        AppRobot.waitForToast("保存成功");
        assertTrue(edit.isFinishing());
        // Delivers the editor's result code and intent to main against the original request, as
        // the framework would when the editor finishes.
        shadowOf(main).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    private static void tap(View root, int id) {
        // performClick returns false when no listener is attached, so the assert catches taps on
        // views that do nothing.
        assertTrue(root.findViewById(id).performClick());
        AppRobot.idleFor(0);
    }

    private static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        assertTrue(v.performClick());
        AppRobot.idleFor(0);
    }

    private static View find(View v, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null
        // when none does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
