package com.evrilix.smallnail.fragment.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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
public class MyFragmentJobsTest {

    /** I1: the my tab shows the user's summary from the server; a pull refresh shows a new fan and an unpaid order's badges. */
    @Test
    public void myTabShowsSummaryAndRefreshesCounts() throws Exception {
        Activity main = AppRobot.login("13911400101");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400101");
        AppRobot.click(main, R.id.ll_main_my);
        Activity m = main;
        AppRobot.waitUntil(() -> text(m, R.id.tv_my_name).equals("用户0101"));
        assertEquals("13911400101", text(m, R.id.tv_my_phone));
        assertEquals("0", text(m, R.id.tv_my_fs));
        assertEquals("签到", text(m, R.id.tv_my_qd));
        assertEquals("未认证", text(m, R.id.tv_my_rz));
        assertEquals("保密", text(m, R.id.tv_my_xb));
        assertEquals(View.INVISIBLE, m.findViewById(R.id.yv_my_dfk).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.tv_my_zy).getVisibility());

        JsonObject fan = other("13911400102");
        api("/api/User/followUser", "uid", fan.get("data_en_id").getAsString(), "token", fan.get("userToken").getAsString(),
                "userID", UserHelper.getUser_id());
        String uid = UserHelper.getUserid(), token = UserHelper.getToken();
        api("/shop/User/addAddress", "uid", uid, "token", token, "consignee", "小钉", "mobile", "13911400101", "address", "中山路1号");
        String goodsID = api("/shop/Shop/getGoodsList", "uid", uid, "token", token, "isDingCoinGoods", "0").getAsJsonObject("res")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("goodsID").getAsString();
        api("/shop/Order/confirmOrder", "uid", uid, "token", token, "goodsIds", goodsID, "numbers", "1", "payType", "2");
        AppRobot.fragment((MainActivity) m, MyFragment.class).refreshLayout.autoRefresh();
        AppRobot.waitUntil(() -> text(m, R.id.tv_my_fs).equals("1"));
        assertEquals("0", text(m, R.id.tv_my_hy));
        assertEquals(View.VISIBLE, m.findViewById(R.id.yv_my_dfk).getVisibility());
        assertEquals("1", text(m, R.id.yv_my_dfk));
        assertEquals("1", text(m, R.id.yv_my_qb));
        assertEquals(View.INVISIBLE, m.findViewById(R.id.yv_my_dsh).getVisibility());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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
