package com.evrilix.smallnail.activitynews.comm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.detailsfan.DynamicDetailsActivity2;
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
public class CommListActivityTest {

    @Test
    public void commentOnMyMomentIsListedAndOpensCommenterAndMoment() throws Exception {
        Activity perfect = AppRobot.login("13911300301");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        String uid = UserHelper.getUserid(), token = UserHelper.getToken();
        api("/api/Moment/addMoment", "uid", uid, "token", token, "content", "新做的美甲");
        String moment = api("/api/Moment/getMomentList", "uid", uid, "token", token, "myMoment", "1")
                .getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject().get("momentID").getAsString();
        JsonObject b = other("13911300302");
        api("/api/Moment/addComment", "uid", b.get("data_en_id").getAsString(), "token", b.get("userToken").getAsString(), "momentID", moment, "comment", "好看");

        AppRobot.click(main, R.id.ll_main_news);
        Activity news = AppRobot.follow(main);
        AppRobot.click(news, R.id.ll_system_pl);
        Activity comments = AppRobot.follow(news);
        RecyclerView list = comments.findViewById(R.id.pl_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户0302", ((TextView) row.findViewById(R.id.tv_comm_item_name)).getText().toString());
        assertEquals("评论了你的动态", ((TextView) row.findViewById(R.id.tv_comm_item_type)).getText().toString());
        assertEquals("新做的美甲", ((TextView) row.findViewById(R.id.tv_comm_item_other)).getText().toString());

        row.findViewById(R.id.ll_comm_item_per).performClick();
        Intent profile = shadowOf(comments).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(b.get("data_id").getAsString(), profile.getStringExtra("others_info"));
        row.findViewById(R.id.tv_comm_item_other).performClick();
        Intent detail = shadowOf(comments).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(moment, detail.getStringExtra("dongt_id"));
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
