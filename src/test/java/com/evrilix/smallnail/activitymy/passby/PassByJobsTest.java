package com.evrilix.smallnail.activitymy.passby;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassByJobsTest {

    /** I6: a user who opened my page shows under 路过; following them turns the label to 已关注; the row opens their page. */
    @Test
    public void recentVisitorsCanBeFollowedAndOpened() throws Exception {
        Activity main = AppRobot.login("13911400601");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400601");
        JsonObject visitor = other("13911400602");
        api("/api/User/getUserHomePageData", "uid", visitor.get("data_en_id").getAsString(), "token", visitor.get("userToken").getAsString(),
                "userID", UserHelper.getUser_id());

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_lg);
        PassByActivity passBy = AppRobot.follow(main);
        RecyclerView list = passBy.findViewById(R.id.pass_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("用户0602", text(row(list), R.id.tv_pass_item_name));
        assertEquals("关注", text(row(list), R.id.tv_pass_item_type));

        row(list).findViewById(R.id.tv_pass_item_type).performClick();
        AppRobot.waitUntil(() -> "关注成功".equals(AppRobot.toast()) && text(row(list), R.id.tv_pass_item_type).equals("已关注"));

        row(list).performClick();
        PersonalPagerActivity page = AppRobot.follow(passBy);
        AppRobot.waitUntil(() -> text(page.getWindow().getDecorView(), R.id.tv_pager_name).equals("用户0602"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
