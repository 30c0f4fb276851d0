package com.evrilix.smallnail.activitymy.dime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.usecoupon.UseCouponActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDimeJobsTest {

    /** J2: after a sign-in and a coin exchange, 我的丁币 shows the balance, both coin records and the exchanged coupon. */
    @Test
    public void coinBalanceAndBothRecordLists() throws Exception {
        Activity main = AppRobot.login("13911401401");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401401");
        JsonObject signed = api("/api/User/addSignRecord").getAsJsonObject("res");
        for (JsonElement t : signed.getAsJsonObject("systemCouponTpl").getAsJsonArray("data")) {
            if (t.getAsJsonObject().get("dingCoinNum").getAsInt() == 10) api("/api/User/userGetCoupon", "tplID", t.getAsJsonObject().get("dataID").getAsString());
        }

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_db);
        MyDimeActivity dime = AppRobot.follow(main);
        RecyclerView coins = dime.findViewById(R.id.dire_recycler), exchanges = dime.findViewById(R.id.exre_recycler);
        AppRobot.waitUntil(() -> text(dime.findViewById(R.id.tv_dime_money)).equals("0")
                && coins.getAdapter().getItemCount() == 2 && exchanges.getAdapter().getItemCount() == 1);
        assertEquals("兑换优惠券", text(row(coins, 0).findViewById(R.id.tv_dire_item_title)));
        assertEquals("-10", text(row(coins, 0).findViewById(R.id.tv_dire_item_money)));
        assertEquals("签到", text(row(coins, 1).findViewById(R.id.tv_dire_item_title)));
        assertEquals("10", text(row(coins, 1).findViewById(R.id.tv_dire_item_money)));
        assertEquals("平台通用券1", text(row(exchanges, 0).findViewById(R.id.tv_exre_item_name)));

        row(exchanges, 0).findViewById(R.id.tv_exre_item_qsy).performClick();
        Intent use = shadowOf(dime).getNextStartedActivity();
        assertEquals(UseCouponActivity.class.getName(), use.getComponent().getClassName());
        String couponID = api("/api/User/getMyCommonCouponList").getAsJsonObject("res").getAsJsonArray("allCoupons").get(0).getAsJsonObject().get("dataID").getAsString();
        assertEquals(couponID, use.getStringExtra("coupon_id"));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Calls the server as this user. */
    private static JsonObject api(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("uid", UserHelper.getUserid()).add("token", UserHelper.getToken());
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request r = new Request.Builder().url("http://127.0.0.1:" + AppRobot.server().port() + path).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }
}
