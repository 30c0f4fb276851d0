package com.evrilix.smallnail.activityhome.personalpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalPagerJobsTest {

    /** I11: another user's page (reached from 路过): header, moments, wishes and profile tabs, follow, report, chat, block. */
    @Test
    public void otherUsersPageTabsFollowReportChatAndBlock() throws Exception {
        Activity main = AppRobot.login("13911401201");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401201");
        JsonObject her = other("13911401202");
        String uid = her.get("data_en_id").getAsString(), token = her.get("userToken").getAsString(), herID = her.get("data_id").getAsString();
        api("/api/user/setInfo", "uid", uid, "token", token, "userGender", "2", "professionName", "摄影师");
        api("/api/Moment/addMoment", "uid", uid, "token", token, "content", "她的日常", "momentType", "3");
        api("/api/Wish/addWish", "uid", uid, "token", token, "wishContent", "想去旅行", "wishImages", "upload/wish.jpg");
        api("/api/User/getUserHomePageData", "uid", uid, "token", token, "userID", UserHelper.getUser_id());

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_lg);
        Activity passBy = AppRobot.follow(main);
        RecyclerView visitors = passBy.findViewById(R.id.pass_recycler);
        AppRobot.waitUntil(() -> visitors.getAdapter().getItemCount() == 1);
        row(visitors).performClick();
        PersonalPagerActivity page = AppRobot.follow(passBy);
        AppRobot.waitUntil(() -> text(page, R.id.tv_pager_name).equals("用户1202"));
        assertEquals("摄影师", text(page, R.id.tv_pager_zy));
        assertEquals("关注", text(page, R.id.tv_pager_type));
        RecyclerView moments = page.findViewById(R.id.pady_recycler), wishes = page.findViewById(R.id.pawi_recycler);
        AppRobot.waitUntil(() -> moments.getAdapter().getItemCount() == 1 && wishes.getAdapter().getItemCount() == 1);
        ((ViewPager) page.findViewById(R.id.pager_viewpager)).setCurrentItem(2);
        AppRobot.waitUntil(() -> page.findViewById(R.id.tv_pada_xb) != null && text(page, R.id.tv_pada_xb).equals("女"));
        assertEquals("摄影师", text(page, R.id.tv_pada_zy));

        AppRobot.click(page, R.id.ll_pager_type);
        AppRobot.waitForToast("关注成功");
        AppRobot.waitUntil(() -> text(page, R.id.tv_pager_type).equals("已关注") && text(page, R.id.tv_pager_fs).equals("1"));

        AppRobot.click(page, R.id.ll_pager_more);
        tap(R.id.tv_upload_jb);
        assertEquals("确认举报该用户？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_content)).getText().toString());
        tap(R.id.tv_tip_right);
        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(3, report.getIntExtra("dy_report", 0));
        assertEquals(herID, report.getStringExtra("content_id"));

        AppRobot.click(page, R.id.ll_pager_more);
        tap(R.id.tv_upload_lyl);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals("xiaonail_" + herID, chat.getStringExtra("userId"));

        AppRobot.click(page, R.id.ll_pager_more);
        tap(R.id.tv_upload_lh);
        tap(R.id.tv_tip_right);
        AppRobot.waitForToast("拉黑成功");
        Intent blocked = shadowOf(page.getApplication()).getBroadcastIntents().get(0);
        assertEquals("lahei_mess", blocked.getAction());
        assertEquals(herID, blocked.getStringExtra("lahei"));
        assertTrue(page.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(int id) {
        assertTrue(ShadowDialog.getLatestDialog().findViewById(id).performClick());
        AppRobot.idleFor(0);
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static JsonObject other(String phone) throws Exception {
        api("/api/User/getSmsCode", "phone", phone);
        return api("/api/user/appLogin", "userPhone", phone, "smsCode", AppRobot.server().smsCode(phone)).getAsJsonObject("res");
    }

    private static JsonObject api(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request r = new Request.Builder().url("http://127.0.0.1:" + AppRobot.server().port() + path).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }
}
