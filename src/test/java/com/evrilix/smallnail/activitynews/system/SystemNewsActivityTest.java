package com.evrilix.smallnail.activitynews.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitynews.comm.CommListActivity;
import com.evrilix.smallnail.activitynews.foll.FollListActivity;
import com.evrilix.smallnail.activitynews.liked.LikedListActivity;
import com.evrilix.smallnail.activitynews.notice.NoticeListActivity;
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
public class SystemNewsActivityTest {

    @Test
    public void messageCentreShowsUnreadRowsAndEachTapMarksItsTypesRead() throws Exception {
        Activity perfect = AppRobot.login("13911300101");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        JsonObject b = other("13911300102");
        String uid = UserHelper.getUserid(), token = UserHelper.getToken();
        api("/api/Moment/addMoment", "uid", uid, "token", token, "content", "新做的美甲");
        String moment = api("/api/Moment/getMomentList", "uid", uid, "token", token, "myMoment", "1")
                .getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject().get("momentID").getAsString();
        String bUid = b.get("data_en_id").getAsString(), bToken = b.get("userToken").getAsString();
        api("/api/User/followUser", "uid", bUid, "token", bToken, "userID", UserHelper.getUser_id());
        api("/api/Moment/addLike", "uid", bUid, "token", bToken, "momentID", moment);
        api("/api/Moment/addComment", "uid", bUid, "token", bToken, "momentID", moment, "comment", "好看");

        AppRobot.click(main, R.id.ll_main_news);
        Activity news = AppRobot.follow(main);
        AppRobot.waitUntil(() -> news.findViewById(R.id.ll_system_gz_dian).getVisibility() == View.VISIBLE);
        assertEquals("用户0102 评论了你", text(news, R.id.ll_system_pl_con));
        assertEquals("用户0102 赞了你", text(news, R.id.ll_system_dz_con));
        assertEquals("用户0102 关注了你", text(news, R.id.ll_system_gz_con));

        int[][] rows = {{R.id.ll_system_gz, R.id.ll_system_gz_dian}, {R.id.ll_system_pl, R.id.ll_system_pl_dian},
                {R.id.ll_system_dz, R.id.ll_system_dz_dian}, {R.id.ll_system_gg, R.id.ll_system_gg_dian}};
        Class<?>[] screens = {FollListActivity.class, CommListActivity.class, LikedListActivity.class, NoticeListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            int dot = rows[i][1];
            assertEquals(View.VISIBLE, news.findViewById(dot).getVisibility());
            AppRobot.click(news, rows[i][0]);
            assertEquals(screens[i].getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
            AppRobot.waitUntil(() -> news.findViewById(dot).getVisibility() == View.GONE);
        }
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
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
