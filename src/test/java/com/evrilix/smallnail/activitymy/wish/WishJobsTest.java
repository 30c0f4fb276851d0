package com.evrilix.smallnail.activitymy.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.yqhy.InvitationFriendsActivity;
import com.evrilix.smallnail.activitymy.sign.SignInActivity;
import com.evrilix.smallnail.activitymy.wish.details.WishDetailsActivity;
import com.evrilix.smallnail.activitymy.wish.task.WishTaskActivity;
import com.evrilix.smallnail.activitymy.wish.xuyuan.WishActivity;
import com.evrilix.smallnail.activityrelease.release.ReleaseActivity;
import com.evrilix.smallnail.base.BaseUrl;
import com.evrilix.smallnail.fragment.wish.xyconduct.WishConductFragment;
import com.evrilix.smallnail.fragment.wish.xywhole.WishWholeFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WishJobsTest {

    /** K1: my wishes in the 全部/进行中 tabs, a like from the list, a row opening the detail. */
    @Test
    public void myWishesShowInTabsAndCanBeLiked() throws Exception {
        Activity main = main("13911600101");
        api("/api/Wish/addWish", "wishContent", "想去看海", "wishImages", "upload/sea.jpg");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_xy);
        MyWishActivity wishes = AppRobot.follow(main);

        RecyclerView whole = AppRobot.fragment(wishes, WishWholeFragment.class).getView().findViewById(R.id.wiwo_recycler);
        AppRobot.waitUntil(() -> whole.getAdapter().getItemCount() == 1);
        assertEquals("想去看海", text(row(whole, 0), R.id.tv_wiwo_item_title));

        row(whole, 0).findViewById(R.id.ll_wiwo_item_zan).performClick();
        shown("点赞成功");
        AppRobot.waitUntil(() -> "1".equals(text(row(whole, 0), R.id.tv_stree_item_zan)));
        assertEquals(1, myWishes().get(0).getAsJsonObject().get("likeCount").getAsInt());

        tap(wishes.findViewById(R.id.xy_indicator), "进行中");
        RecyclerView conduct = AppRobot.fragment(wishes, WishConductFragment.class).getView().findViewById(R.id.wico_recycler);
        AppRobot.waitUntil(() -> conduct.getAdapter() != null && conduct.getAdapter().getItemCount() == 1);

        row(whole, 0).performClick();
        WishDetailsActivity details = AppRobot.follow(wishes);
        AppRobot.waitUntil(() -> "想去看海".equals(text(details.getWindow().getDecorView(), R.id.tv_wish_title)));
    }

    /** K3: the home wish channel opens the wish form; text and one picked image make a wish; the form's two checks. */
    @Test
    public void makeWishWithTextAndImage() throws Exception {
        Activity main = main("13911600102");
        AppRobot.waitUntil(() -> tap(main.findViewById(R.id.home_indicator), "许愿"));
        AppRobot.click(main, R.id.tv_home_xuyuan);
        WishActivity form = AppRobot.follow(main);

        AppRobot.click(form, R.id.tv_xuyuan);
        assertEquals("请先许下你的愿望", AppRobot.toast());
        AppRobot.type(form, R.id.et_xy_content, "  愿早日开店  ");
        AppRobot.click(form, R.id.tv_xuyuan);
        assertEquals("请先上传图片", AppRobot.toast());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        row(form.findViewById(R.id.xy_recycler), 0).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        File photo = File.createTempFile("wish", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.xy_recycler)).getAdapter().getItemCount());

        AppRobot.click(form, R.id.tv_xuyuan);
        shown("许愿成功");
        assertTrue(form.isFinishing());
        JsonObject wish = myWishes().get(0).getAsJsonObject();
        assertEquals("愿早日开店", wish.get("wishContent").getAsString());
        assertTrue(wish.getAsJsonArray("wishImages").get(0).getAsString().startsWith("upload/"));
    }

    /** K4: wish detail — comment (and its empty check), like, sort by time or heat, reply, delete own comment. */
    @Test
    public void wishDetailCommentsReplySortLikeAndDelete() throws Exception {
        Activity main = main("13911600103");
        api("/api/Wish/addWish", "wishContent", "学会滑板", "wishImages", "upload/board.jpg");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_xy);
        MyWishActivity wishes = AppRobot.follow(main);
        RecyclerView whole = AppRobot.fragment(wishes, WishWholeFragment.class).getView().findViewById(R.id.wiwo_recycler);
        AppRobot.waitUntil(() -> whole.getAdapter().getItemCount() == 1);
        row(whole, 0).performClick();
        WishDetailsActivity d = AppRobot.follow(wishes);
        AppRobot.waitUntil(() -> "学会滑板".equals(text(d.getWindow().getDecorView(), R.id.tv_wish_title)));
        EditText input = d.findViewById(R.id.et_wish_con);
        RecyclerView comments = d.findViewById(R.id.wish_recycler);

        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入评论内容", AppRobot.toast());
        comment(input, "先评一条");
        comment(input, "再评一条");
        AppRobot.waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);

        act(() -> AppRobot.click(d, R.id.ll_wish_zan), "点赞成功");
        AppRobot.waitUntil(() -> "1".equals(text(d.getWindow().getDecorView(), R.id.tv_wish_zan)));

        act(() -> row(comments, 1).findViewById(R.id.ll_wicom_item_zan).performClick(), "点赞成功");   // the older comment
        AppRobot.waitUntil(() -> "先评一条".equals(text(row(comments, 0), R.id.tv_wicom_item_con)));   // heat order
        AppRobot.click(d, R.id.ll_wish_redu);
        assertEquals("按时间", text(d.getWindow().getDecorView(), R.id.tv_wish_redu));
        AppRobot.waitUntil(() -> "再评一条".equals(text(row(comments, 0), R.id.tv_wicom_item_con)));

        row(comments, 0).performClick();
        assertEquals("回复：" + UserHelper.getUserName(), input.getHint().toString());
        comment(input, "回复一下");
        AppRobot.waitUntil(() -> "回复一下".equals(text(row(comments, 0), R.id.tv_wicon_ziitem_con)));

        row(comments, 1).performLongClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_right).performClick();
        shown("删除成功");
        AppRobot.waitUntil(() -> comments.getAdapter().getItemCount() == 1);
        JsonObject info = api("/api/Wish/getWishInfo", "wishID", myWishes().get(0).getAsJsonObject().get("wishID").getAsString(), "sort", "1").getAsJsonObject("res");
        assertEquals(2, info.get("commentCount").getAsInt());
        assertEquals(1, info.get("likeCount").getAsInt());
    }

    /** K5: own wish's tasks — progress from the server, each open task leads to invite, sign-in or publish. */
    @Test
    public void wishTasksLeadToInviteSignInAndPublish() throws Exception {
        Activity main = main("13911600104");
        api("/api/Wish/addWish", "wishContent", "攒钱旅行", "wishImages", "upload/trip.jpg");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_xy);
        MyWishActivity wishes = AppRobot.follow(main);
        RecyclerView whole = AppRobot.fragment(wishes, WishWholeFragment.class).getView().findViewById(R.id.wiwo_recycler);
        AppRobot.waitUntil(() -> whole.getAdapter().getItemCount() == 1);

        row(whole, 0).findViewById(R.id.ll_wiwo_item_jd).performClick();
        WishTaskActivity tasks = AppRobot.follow(wishes);
        RecyclerView list = tasks.findViewById(R.id.task_recycler);
        AppRobot.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("0", text(tasks.getWindow().getDecorView(), R.id.tv_task_bfv));
        Class<?>[] leadsTo = {InvitationFriendsActivity.class, SignInActivity.class, ReleaseActivity.class};
        for (int i = 0; i < 3; i++) {
            row(list, i).findViewById(R.id.tv_task_item_type).performClick();
            assertEquals(leadsTo[i].getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
        }

        api("/api/Moment/addMoment", "content", "今天的第一条动态", "momentAuth", "1");
        row(whole, 0).findViewById(R.id.ll_wiwo_item_jd).performClick();
        WishTaskActivity again = AppRobot.follow(wishes);
        RecyclerView list2 = again.findViewById(R.id.task_recycler);
        AppRobot.waitUntil(() -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 3);
        assertEquals("33", text(again.getWindow().getDecorView(), R.id.tv_task_bfv));
        View publish = row(list2, 2).findViewById(R.id.tv_task_item_type);
        assertEquals("已完成", ((TextView) publish).getText().toString());
        assertFalse(publish.isEnabled());
    }

    /** Waits for the toast; other screens' reloads may toast after it. */
    private static void shown(String text) {
        AppRobot.waitUntil(() -> ShadowToast.showedToast(text));
    }

    private static void comment(EditText input, String text) {
        input.setText(text);
        act(() -> input.onEditorAction(EditorInfo.IME_ACTION_DONE), "评论成功");
    }

    private static void act(Runnable tap, String toast) {
        ShadowToast.reset();
        tap.run();
        shown(toast);
    }

    private static JsonArray myWishes() throws Exception {
        return api("/api/Wish/getWishList", "userID", UserHelper.getUser_id()).getAsJsonObject("res").getAsJsonArray("data");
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

    private static JsonObject api(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("uid=" + UserHelper.getUserid() + "&token=" + UserHelper.getToken());
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(BaseUrl.APP_URL + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }
}
