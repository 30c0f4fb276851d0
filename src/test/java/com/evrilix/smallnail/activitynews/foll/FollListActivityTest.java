package com.evrilix.smallnail.activitynews.foll;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollListActivityTest {

    @Test
    public void newFollowerIsListedAndFollowedBack() throws Exception {
        Activity perfect = AppRobot.login("13911300501");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        JsonObject b = other("13911300502");
        String bUid = b.get("data_en_id").getAsString(), bToken = b.get("userToken").getAsString();
        api("/api/User/followUser", "uid", bUid, "token", bToken, "userID", UserHelper.getUser_id());

        AppRobot.click(main, R.id.ll_main_news);
        Activity news = AppRobot.follow(main);
        AppRobot.click(news, R.id.ll_system_gz);
        Activity fans = AppRobot.follow(news);
        RecyclerView list = fans.findViewById(R.id.gz_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("用户0502", ((TextView) row(list).findViewById(R.id.tv_foll_item_name)).getText().toString());
        assertEquals("关注", label(list));

        row(list).findViewById(R.id.ll_foll_item_gz).performClick();
        AppRobot.waitForToast("关注成功");
        AppRobot.waitUntil(() -> "互关".equals(label(list)));
        JsonObject bFans = api("/api/User/myFollowerList", "uid", bUid, "token", bToken).getAsJsonObject("res");
        assertEquals(UserHelper.getUser_id(), bFans.getAsJsonArray("data").get(0).getAsJsonObject().get("userID").getAsString());

        row(list).performClick();
        Intent profile = shadowOf(fans).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(b.get("data_id").getAsString(), profile.getStringExtra("others_info"));
    }

    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String label(RecyclerView list) {
        return ((TextView) row(list).findViewById(R.id.tv_foll_item_gz)).getText().toString();
    }

    /** Another user, logged in through the backend's HTTP API: data_id, data_en_id, userToken. */
    private static JsonObject other(String phone) throws Exception {
        api("/api/User/getSmsCode", "phone", phone);
        return api("/api/user/appLogin", "userPhone", phone, "smsCode", AppRobot.server().smsCode(phone)).getAsJsonObject("res");
    }

    private static JsonObject api(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRobot.server().port() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
