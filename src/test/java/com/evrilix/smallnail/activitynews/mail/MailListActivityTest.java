package com.evrilix.smallnail.activitynews.mail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.fragment.mailpager.fans.FansFragment;
import com.evrilix.smallnail.fragment.mailpager.follow.FollowsFragment;
import com.evrilix.smallnail.fragment.mailpager.friends.FriendsFragment;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MailListActivityTest {

    @Test
    public void contactsListFriendsAndFollowsUnfollowAndSearchAcrossAllThree() throws Exception {
        Activity perfect = AppRobot.login("13911300601");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        String uid = UserHelper.getUserid(), token = UserHelper.getToken(), me = UserHelper.getUser_id();
        JsonObject b = other("13911300602"), c = other("13911300603"), d = other("13911300604");
        api("/api/User/followUser", "uid", b.get("data_en_id").getAsString(), "token", b.get("userToken").getAsString(), "userID", me);
        api("/api/User/followUser", "uid", c.get("data_en_id").getAsString(), "token", c.get("userToken").getAsString(), "userID", me);
        api("/api/User/followUser", "uid", uid, "token", token, "userID", b.get("data_id").getAsString());
        api("/api/User/followUser", "uid", uid, "token", token, "userID", d.get("data_id").getAsString());

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_hy);
        Activity mail = AppRobot.follow(main);
        AppRobot.idleFor(100);
        RecyclerView friends = AppRobot.fragment((FragmentActivity) mail, FriendsFragment.class).getView().findViewById(R.id.friends_recycler);
        RecyclerView follows = AppRobot.fragment((FragmentActivity) mail, FollowsFragment.class).getView().findViewById(R.id.follow_recycler);
        AppRobot.waitUntil(() -> friends.getAdapter() != null && follows.getAdapter().getItemCount() == 2);
        assertEquals("用户0602", text(row(friends, 0), R.id.tv_friend_item_name));
        int dRow = text(row(follows, 0), R.id.tv_follows_item_name).equals("用户0604") ? 0 : 1;
        assertEquals("已关注", text(row(follows, dRow), R.id.tv_follows_item_gz));
        assertEquals("互关", text(row(follows, 1 - dRow), R.id.tv_follows_item_gz));

        row(follows, dRow).findViewById(R.id.ll_follows_item_gz).performClick();
        AppRobot.waitUntil(() -> ShadowToast.showedToast("已取消关注"));
        AppRobot.waitUntil(() -> follows.getAdapter().getItemCount() == 1);
        assertEquals("用户0602", text(row(follows, 0), R.id.tv_follows_item_name));

        TextView search = mail.findViewById(R.id.et_mail_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRobot.waitUntil(() -> ShadowToast.showedToast("请输入您想搜索的内容"));
        search.setText("用户060");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = mail.findViewById(R.id.mail_recycler);
        AppRobot.waitUntil(() -> found.getAdapter() != null);
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals("用户0602", text(row(found, 0), R.id.tv_mail_item_name));
        assertEquals("用户0603", text(row(found, 1), R.id.tv_mail_item_name));

        AppRobot.click(main, R.id.ll_my_fs);
        Activity fansTab = AppRobot.follow(main);
        AppRobot.idleFor(100);
        RecyclerView fans = AppRobot.fragment((FragmentActivity) fansTab, FansFragment.class).getView().findViewById(R.id.fans_recycler);
        AppRobot.waitUntil(() -> fans.getAdapter().getItemCount() == 2);
        int cRow = text(row(fans, 0), R.id.tv_fans_item_name).equals("用户0603") ? 0 : 1;
        assertEquals("关注", text(row(fans, cRow), R.id.tv_fans_item_gz));
        assertEquals("互关", text(row(fans, 1 - cRow), R.id.tv_fans_item_gz));
        row(fans, cRow).findViewById(R.id.ll_fans_item_gz).performClick();
        AppRobot.waitUntil(() -> ShadowToast.showedToast("关注成功"));
        AppRobot.waitUntil(() -> "互关".equals(text(row(fans, 0), R.id.tv_fans_item_gz)) && "互关".equals(text(row(fans, 1), R.id.tv_fans_item_gz)));
    }

    private static View row(RecyclerView list, int pos) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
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
