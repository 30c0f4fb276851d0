/*
 * Walks the certification flow that starts from topic selection on the release screen. Choosing
 * the 设计 type while uncertified brings up a prompt that leads to MyRenzhengActivity. There the
 * occupation is picked from a list, name and phone are typed, and three images are fed back as
 * PictureSelector results until commit becomes clickable. Results are passed back by hand through
 * receiveResult, first from the certification screen to SelectTopicActivity and then from
 * SelectTopicActivity to ReleaseActivity. Choosing the type again then goes through without a
 * prompt, and the release screen shows the chosen topic. rowIn and find locate rows and views by
 * text, and field reads SelectTopicActivity's private typeCheckInfo.
 */
package com.evrilix.smallnail.activitymy.renzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityrelease.release.ReleaseActivity;
import com.evrilix.smallnail.activityrelease.topic.SelectTopicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Applying for a certification from the topic screen. */
@RunWith(RobolectricTestRunner.class)
public class MyRenzhengJobsTest {

    @Test
    public void appliesWithIdAndProofImagesThenTheTypeCanBeChosen() throws Exception {
        Activity a = AppRobot.login("13911200018");
        // If the first login does not land on MainActivity, a second login's result is cast
        // directly, and a non-MainActivity result makes the cast throw.
        MainActivity main = (MainActivity) (a instanceof MainActivity ? a : AppRobot.login("13911200018"));
        AppRobot.click(main, R.id.fl_main_add);
        ReleaseActivity release = AppRobot.follow(main);
        AppRobot.click(release, R.id.ll_rele_ht);
        SelectTopicActivity select = AppRobot.follow(release);
        // The row tap depends on typeCheckInfo, so the test waits for both the adapter and that
        // field before tapping.
        AppRobot.waitUntil(() -> ((RecyclerView) select.findViewById(R.id.setop_recyc)).getAdapter() != null && field(select, "typeCheckInfo") != null);
        rowIn(select.findViewById(R.id.setop_recyc), "设计").performClick();
        // With no certification on record, the tap shows a prompt dialog, and its et_rz_commit
        // control starts MyRenzhengActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.et_rz_commit).performClick();
        MyRenzhengActivity renz = AppRobot.follow(select);

        // The screen opens with 设计师 already filled in as the occupation for the chosen type.
        AppRobot.waitUntil(() -> "设计师".equals(((TextView) renz.findViewById(R.id.et_rz_zy)).getText().toString()));
        // the occupation is picked from the type list, not typed
        AppRobot.type(renz, R.id.et_rz_zy, "");
        AppRobot.click(renz, R.id.et_rz_zy);
        rowIn(ShadowDialog.getLatestDialog().findViewById(R.id.rz_recyc), "设计师").performClick();
        assertEquals("设计师", ((TextView) renz.findViewById(R.id.et_rz_zy)).getText().toString());
        View commit = renz.findViewById(R.id.tv_rz_commit);
        AppRobot.type(renz, R.id.et_rz_name, "张三");
        AppRobot.type(renz, R.id.et_rz_phone, "13911200018");
        // Commit stays unclickable while any of the three proof images is missing, whether that is
        // none of them or only the front and back.
        assertFalse(commit.isClickable());
        upload(renz, R.id.fl_rz_zheng, R.id.fl_rz_zhide);
        upload(renz, R.id.fl_rz_fan, R.id.fl_rz_fhide);
        assertFalse(commit.isClickable());
        upload(renz, R.id.fl_rz_zyzm, R.id.fl_rz_zyhide);
        assertTrue(commit.isClickable());

        AppRobot.click(renz, R.id.tv_rz_commit);
        AppRobot.waitForToast("认证已提交");
        assertTrue(renz.isFinishing());
        // The old value is kept so the wait can use an identity comparison to detect that the
        // selector loaded a new typeCheckInfo after the result.
        Object before = field(select, "typeCheckInfo");
        // Robolectric does not deliver activity results on its own, so the finished certification
        // screen's result code and intent are handed to SelectTopicActivity by hand.
        shadowOf(select).receiveResult(renz.getIntent(), shadowOf(renz).getResultCode(), shadowOf(renz).getResultIntent());
        AppRobot.waitUntil(() -> field(select, "typeCheckInfo") != before);

        // certified now: the type is chosen without the prompt
        rowIn(select.findViewById(R.id.setop_recyc), "设计").performClick();
        AppRobot.click(select, R.id.ll_setop_bdht);
        AppRobot.click(select, R.id.tv_setop_qd);
        assertTrue(select.isFinishing());
        // The selector's result is passed to the release screen in the same way, and the release
        // screen shows the topic name.
        shadowOf(release).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("设计", ((TextView) release.findViewById(R.id.tv_rele_ht)).getText().toString());
    }

    /** Taps the image slot, "相册" in the sheet, returns a picked image as PictureSelector does, and waits for it to show as uploaded. */
    private static void upload(MyRenzhengActivity renz, int slot, int shown) throws Exception {
        // The permissions are granted up front so tapping 相册 starts the picker directly instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Thread.sleep(800); // the picker ignores a second start within 0.8 s (a double tap)
        AppRobot.click(renz, slot);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        // The picker is only recorded, not launched. Its intent is checked and then used as the
        // request for the faked result.
        Intent picker = shadowOf(renz).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // Each image gets a unique name from nanoTime, and its bytes include the slot id, so the
        // three files differ.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".jpg");
        try (OutputStream o = new FileOutputStream(f)) {
            o.write(("photo " + slot).getBytes("UTF-8"));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        // putIntentResult builds the same result intent the picker returns, carrying one
        // LocalMedia that points at the written file.
        shadowOf(renz).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The hidden view for the slot becomes visible once the screen has taken the image, which
        // is used as the sign of upload.
        AppRobot.waitUntil(() -> renz.findViewById(shown).getVisibility() == View.VISIBLE);
    }

    /**
     * getDeclaredField sees only fields declared on the object's exact class, not inherited ones.
     * Reflection failures become IllegalStateException.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Scrolls to each adapter position in turn and re-lays the list out at 1080x1920, so rows
     * beyond the first screen are bound too. It returns the first row containing a TextView with
     * exactly this text, or null if none does.
     */
    private static View rowIn(RecyclerView rv, String text) {
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            View v = rv.getLayoutManager().findViewByPosition(p);
            if (v != null && find(v, text) != null) return v;
        }
        return null;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
