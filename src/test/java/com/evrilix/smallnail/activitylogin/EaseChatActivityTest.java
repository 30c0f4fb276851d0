package com.evrilix.smallnail.activitylogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.fragment.mailpager.friends.FriendsFragment;
import com.evrilix.smallnail.huanxin.ChatFragment;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EaseChatActivityTest {

    @Test
    public void friendRowOpensChatWithThatFriendWhereSentMessagesStay() throws Exception {
        Activity perfect = AppRobot.login("13911300801");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        JsonObject b = other("13911300802");
        api("/api/User/followUser", "uid", b.get("data_en_id").getAsString(), "token", b.get("userToken").getAsString(), "userID", UserHelper.getUser_id());
        api("/api/User/followUser", "uid", UserHelper.getUserid(), "token", UserHelper.getToken(), "userID", b.get("data_id").getAsString());
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_hy);
        FragmentActivity mail = AppRobot.follow(main);
        AppRobot.idleFor(100);
        RecyclerView friends = AppRobot.fragment(mail, FriendsFragment.class).getView().findViewById(R.id.friends_recycler);
        AppRobot.waitUntil(() -> friends.getAdapter() != null);

        row(friends).performClick();
        AppRobot.waitUntil(() -> ShadowToast.showedToast("亲，请先开启录音权限"));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(mail).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        row(friends).performClick();
        EaseChatActivity chat = AppRobot.follow(mail);
        assertEquals("用户0802", ((TextView) chat.findViewById(R.id.tv_ease_title)).getText().toString());
        assertEquals("xiaonail_" + b.get("data_id").getAsString(), chat.getToChatUsername());
        send(chat, "你好");
        send(chat, "在吗");
        chat.onBackPressed();

        row(friends).performClick();
        EaseChatActivity again = AppRobot.follow(mail);
        ListView messages = (ListView) ((ViewGroup) AppRobot.fragment(again, ChatFragment.class).getView()).getChildAt(0);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("你好", messages.getAdapter().getItem(0));
        assertEquals("在吗", messages.getAdapter().getItem(1));
    }

    private static void send(EaseChatActivity chat, String text) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) AppRobot.fragment(chat, ChatFragment.class).getView()).getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText(text);
        bar.getChildAt(1).performClick();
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
