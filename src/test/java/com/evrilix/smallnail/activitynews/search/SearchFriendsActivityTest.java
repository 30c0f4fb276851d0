package com.evrilix.smallnail.activitynews.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendsActivityTest {

    /** No screen opens SearchFriendsActivity yet, so the test starts it by intent after login. */
    @Test
    public void findsAnyUserByNameAndOpensChatOrProfile() throws Exception {
        AppRobot.login("13911300701");
        JsonObject b = other("13911300702");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity search = AppRobot.start(SearchFriendsActivity.class);

        search("  ", search);
        AppRobot.waitForToast("请输入您想搜索的内容");
        search("用户0702", search);
        RecyclerView list = search.findViewById(R.id.sefri_recycler);
        AppRobot.waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list);
        assertEquals("用户0702", ((TextView) row.findViewById(R.id.tv_sefri_item_name)).getText().toString());

        row.performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals(EaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("xiaonail_" + b.get("data_id").getAsString(), chat.getStringExtra("userId"));
        assertEquals("用户0702", chat.getStringExtra("username"));
        row.findViewById(R.id.iv_sefri_item_icon).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(b.get("data_id").getAsString(), profile.getStringExtra("others_info"));
    }

    @Test
    public void noMatchShowsEmptyTextAndHistoryKeepsThreeNewestFirst() {
        AppRobot.login("13911300703");
        Activity search = AppRobot.start(SearchFriendsActivity.class);
        for (String word : new String[]{"甲", "乙", "丙", "甲", "丁"}) {
            search(word, search);
            AppRobot.waitUntil(() -> UserHelper.getNewsSearch().startsWith("[{\"content\":\"" + word));
        }
        AppRobot.waitUntil(() -> search.findViewById(R.id.tv_sefri_no).getVisibility() == View.VISIBLE);
        assertEquals("[{\"content\":\"丁\"},{\"content\":\"甲\"},{\"content\":\"丙\"}]", UserHelper.getNewsSearch());
        assertEquals(View.VISIBLE, search.findViewById(R.id.fl_history).getVisibility());
    }

    private static void search(String text, Activity screen) {
        TextView field = screen.findViewById(R.id.et_sefri_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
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
