/*
 * Covers the first-login profile flow. Login lands on PerfectDataActivity, where gender and
 * profession are picked, then PersonalDataActivity for name and birthday, then HobbyActivity,
 * whose save finishes all three screens and opens MainActivity, where the My tab shows the stored
 * profile. The second test takes the 其他 path with a typed profession, leaves name and birthday
 * unset and checks the hobby rules. The private helpers find views by their visible text in a
 * recursive walk of the view tree and click them, idling after each tap so posted work runs.
 */
package com.evrilix.smallnail.activitymy.data.perfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evrilix.smallnail.AppRobot.text;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.data.hobby.HobbyActivity;
import com.evrilix.smallnail.activitymy.data.personal.PersonalDataActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PerfectDataActivityTest {

    @Test
    public void firstLoginProfileIsSavedToTheServer() {
        PerfectDataActivity perfect = (PerfectDataActivity) AppRobot.login("13910900041");
        View professions = perfect.findViewById(R.id.zy_recyleview);
        AppRobot.waitUntil(() -> find(professions, "设计师") != null);
        tap(perfect.getWindow().getDecorView(), "女");
        tap(professions, "设计师");
        AppRobot.click(perfect, R.id.but_next);
        PersonalDataActivity personal = AppRobot.follow(perfect);
        assertEquals("设计师", text(personal, R.id.et_per_other));

        AppRobot.click(personal, R.id.ll_per_name);
        // An empty answer is refused with a toast and the dialog stays open, so the next answer
        // call finds the same latest dialog.
        answer("");
        assertEquals("内容不能为空", AppRobot.toast());
        answer("小钉子");
        assertEquals("小钉子", text(personal, R.id.et_per_name));
        AppRobot.click(personal, R.id.ll_per_brithday);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The wheels come in tree order as year, month and day, which the assertion below relies
        // on; the values 1995, 5 and 3 are expected back zero-padded as 1995-05-03.
        wheels.get(0).setValue(1995);
        wheels.get(1).setValue(5);
        wheels.get(2).setValue(3);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("1995-05-03", text(personal, R.id.et_per_brithday));
        AppRobot.click(personal, R.id.but_per_complete);

        HobbyActivity hobby = AppRobot.follow(personal);
        View hobbies = hobby.findViewById(R.id.ah_recyleview);
        AppRobot.waitUntil(() -> find(hobbies, "美食") != null);
        // Four distinct hobbies are tapped, but the assertion below expects only three marked, so
        // a tap past the third selection is not applied.
        for (String h : new String[]{"美甲", "摄影", "旅行", "音乐"}) tap(hobbies, h);
        assertEquals(3, marked(hobbies));
        AppRobot.click(hobby, R.id.but_next);
        AppRobot.waitForToast("保存成功");
        // Saving on the hobby screen finishes the two earlier setup screens as well as itself.
        assertTrue(perfect.isFinishing() && personal.isFinishing());
        MainActivity main = AppRobot.follow(hobby);

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.waitUntil(() -> "小钉子".equals(text(main, R.id.tv_my_name)));
        assertEquals("设计师", text(main, R.id.tv_my_zy));
        assertEquals("女", text(main, R.id.tv_my_xb));
    }

    @Test
    public void otherProfessionAndHobbyRulesWithFieldsLeftUnset() {
        PerfectDataActivity perfect = (PerfectDataActivity) AppRobot.login("13910900042");
        View professions = perfect.findViewById(R.id.zy_recyleview);
        AppRobot.waitUntil(() -> find(professions, "其他") != null);
        tap(professions, "其他");
        answer("");
        assertEquals("请输入您的职业", AppRobot.toast());
        answer("调香师");
        AppRobot.idleFor(10);
        // The typed profession is expected to appear as a new entry in the profession list.
        assertTrue(find(professions, "调香师") != null);
        AppRobot.click(perfect, R.id.but_next);
        PersonalDataActivity personal = AppRobot.follow(perfect);
        assertEquals("调香师", text(personal, R.id.et_per_other));
        AppRobot.click(personal, R.id.but_per_complete);

        HobbyActivity hobby = AppRobot.follow(personal);
        View hobbies = hobby.findViewById(R.id.ah_recyleview);
        AppRobot.waitUntil(() -> find(hobbies, "美食") != null);
        tap(hobbies, "美食");
        // The second tap on 美食 unselects it. With nothing chosen, the next button is disabled and
        // shows 最多选择三项, and the third tap reselects it and enables the button again.
        tap(hobbies, "美食");
        TextView next = hobby.findViewById(R.id.but_next);
        assertFalse(next.isEnabled());
        assertEquals("最多选择三项", next.getText().toString());
        tap(hobbies, "美食");
        assertTrue(next.isEnabled());
        AppRobot.click(hobby, R.id.but_next);
        AppRobot.waitForToast("保存成功");
        MainActivity main = AppRobot.follow(hobby);

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.waitUntil(() -> "调香师".equals(text(main, R.id.tv_my_zy)));
        // Name was never set, so the My tab shows a default name matching the last four digits of
        // the login phone, here 用户0042 for 13910900042.
        assertEquals("用户0042", text(main, R.id.tv_my_name));
    }

    /** Types into the input dialog on top and confirms. */
    private static void answer(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_input_content)).setText(text);
        d.findViewById(R.id.tv_input_sure).performClick();
        AppRobot.idleFor(10);
    }

    /** Taps the list row showing the text, as a finger on it would. */
    private static void tap(View list, String text) {
        // find returns the TextView itself, but the click listener may sit on a row container, so
        // the loop climbs the parents until one has a listener. A text that is not found leaves v
        // null and the call throws.
        View v = find(list, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRobot.idleFor(10);
    }

    private static int marked(View list) {
        List<View> marks = new ArrayList<>();
        collect(list, View.class, marks);
        // Counts only the selection-mark images that are visible; hidden marks on unselected rows
        // are skipped.
        return (int) marks.stream().filter(v -> v.getId() == R.id.iv_hob_item_xz && v.getVisibility() == View.VISIBLE).count();
    }

    private static View find(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        // Returns the first TextView in pre-order whose text equals the argument exactly, or null
        // when none matches.
        return all.stream().filter(t -> text.equals(t.getText().toString())).findFirst().orElse(null);
    }

    private static <V extends View> void collect(View root, Class<V> type, List<V> into) {
        // Pre-order walk: the root is tested before its children, so a matching ViewGroup comes
        // before its descendants in the list.
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, into);
        }
    }
}
