package com.evrilix.smallnail.activityhome.otherfans;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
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
public class OtherFansJobsTest {

    /** I12: from another user's page, their fans (follow one back) and their follows (my own row has no button). */
    @Test
    public void otherUsersFansAndFollows() throws Exception {
        Activity main = AppRobot.login("13911401301");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401301");
        JsonObject her = other("13911401302"), fan = other("13911401303");
        api(fan, "/api/User/followUser", "userID", her.get("data_id").getAsString());
        api(her, "/api/User/followUser", "userID", UserHelper.getUser_id());
        api(her, "/api/User/getUserHomePageData", "userID", UserHelper.getUser_id());

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_lg);
        Activity passBy = AppRobot.follow(main);
        RecyclerView visitors = passBy.findViewById(R.id.pass_recycler);
        AppRobot.waitUntil(() -> visitors.getAdapter().getItemCount() == 1);
        row(visitors).performClick();
        Activity page = AppRobot.follow(passBy);
        AppRobot.waitUntil(() -> text(page.findViewById(R.id.tv_pager_fs)).equals("1"));

        AppRobot.click(page, R.id.ll_pager_fs);
        OtherFansActivity fans = AppRobot.follow(page);
        RecyclerView fanList = fans.findViewById(R.id.othfan_recycler);
        AppRobot.waitUntil(() -> fanList.getAdapter().getItemCount() == 1);
        assertEquals("用户1303", text(row(fanList).findViewById(R.id.tv_othfan_item_name)));
        assertEquals("关注", text(row(fanList).findViewById(R.id.tv_othfan_item_gz)));
        row(fanList).findViewById(R.id.ll_othfan_item_gz).performClick();
        AppRobot.waitForToast("关注成功");
        AppRobot.waitUntil(() -> text(row(fanList).findViewById(R.id.tv_othfan_item_gz)).equals("已关注"));

        AppRobot.click(page, R.id.ll_pager_gz);
        Activity follows = AppRobot.follow(page);
        RecyclerView followList = follows.findViewById(R.id.othfo_recycler);
        AppRobot.waitUntil(() -> followList.getAdapter().getItemCount() == 1);
        assertEquals(UserHelper.getUserName(), text(row(followList).findViewById(R.id.tv_othfo_item_name)));
        assertEquals(View.GONE, row(followList).findViewById(R.id.tv_othfo_item_gz).getVisibility());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static JsonObject other(String phone) throws Exception {
        api(null, "/api/User/getSmsCode", "phone", phone);
        return api(null, "/api/user/appLogin", "userPhone", phone, "smsCode", AppRobot.server().smsCode(phone)).getAsJsonObject("res");
    }

    private static JsonObject api(JsonObject who, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        if (who != null) form.add("uid", who.get("data_en_id").getAsString()).add("token", who.get("userToken").getAsString());
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request r = new Request.Builder().url("http://127.0.0.1:" + AppRobot.server().port() + path).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }
}
