/*
 * A single test reporting a moment from its detail screen. It checks that the submit button
 * enforces its checks in order: reason, then description, then picture. The reason comes back from
 * ReportTypeActivity, and the picture comes back from the album picker as a result built from a
 * real JPEG file. Robolectric does not pass activity results between activities, so both results
 * are delivered by hand with receiveResult.
 */
package com.evrilix.smallnail.activityhome.report;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.feedRow;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.text;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.reporttype.ReportTypeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** D12: reporting a moment from its detail screen, with a reason, a description and a picture. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    @Test
    public void reportAMomentWithReasonDescriptionAndPicture() throws Exception {
        String[] author = user("13911000951");
        String id = publish(author, "8", "D12 被举报的动态");
        MainActivity main = main("13911000051");
        tap(feedRow(channel(main, "美甲"), "D12 被举报的动态"));
        DynamicDetailsActivity d = AppRobot.follow(main);
        // The author's name marks that the detail screen has loaded.
        AppRobot.waitUntil(() -> "用户0951".equals(((TextView) d.findViewById(R.id.tv_image_name2)).getText().toString()));
        tap(d.findViewById(R.id.ll_image_jubao2));
        assertEquals("确认举报此条动态？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_content)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_right));
        ReportActivity r = AppRobot.follow(d);
        assertEquals(id, r.getIntent().getStringExtra("content_id"));
        // The report screen must be tied to the reported moment's id.
        assertEquals("动态举报", ((TextView) r.findViewById(R.id.tv_bass_title)).getText().toString());

        // tv_bass_content acts as the submit button. Each click before the form is complete must
        // show the toast for the first missing item.
        AppRobot.click(r, R.id.tv_bass_content);
        assertEquals("请选择举报理由", AppRobot.toast());
        AppRobot.click(r, R.id.ll_report_type);
        // The result request is peeked before follow consumes it, so its result can later be
        // delivered back to the report screen.
        Intent pick = shadowOf(r).peekNextStartedActivityForResult().intent;
        ReportTypeActivity t = AppRobot.follow(r);
        RecyclerView types = t.findViewById(R.id.retp_recycler);
        AppRobot.waitUntil(() -> types.getChildCount() > 0);
        AppRobot.idleFor(100);
        tap(text(types, "广告营销"));
        assertTrue(t.isFinishing());
        // The picked reason travels back with ReportTypeActivity's own result code and intent.
        shadowOf(r).receiveResult(pick, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        assertEquals("广告营销", ((TextView) r.findViewById(R.id.et_report_type)).getText().toString());

        AppRobot.click(r, R.id.tv_bass_content);
        assertEquals("请输入举报描述", AppRobot.toast());
        AppRobot.type(r, R.id.et_report_content, "内容是广告");
        AppRobot.click(r, R.id.tv_bass_content);
        assertEquals("请先上传图片", AppRobot.toast());

        // the picture: the add cell opens the album picker, which answers one picked file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first child of the photo list is the add cell; idling first lets it be laid out.
        RecyclerView photos = r.findViewById(R.id.report_recycler);
        AppRobot.idleFor(100);
        tap(photos.getChildAt(0));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        Intent album = shadowOf(r).getNextStartedActivityForResult().intent;
        // A real 8×8 JPEG is written so the picked path points to a readable image file.
        File f = File.createTempFile("report", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        media.setRealPath(f.getPath());
        media.setMimeType("image/jpeg");
        // putIntentResult wraps the one-item list as the picker's answer, delivered with
        // RESULT_OK.
        shadowOf(r).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // With reason, description and picture all set, submitting must succeed and close the
        // report screen.
        AppRobot.click(r, R.id.tv_bass_content);
        AppRobot.waitForToast("举报成功，我们会尽快处理");
        assertTrue(r.isFinishing());
    }
}
