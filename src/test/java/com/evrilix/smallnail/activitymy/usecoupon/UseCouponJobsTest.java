package com.evrilix.smallnail.activitymy.usecoupon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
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
public class UseCouponJobsTest {

    /** J4: a venue coupon's detail shows the venue block; a platform coupon's detail hides it. */
    @Test
    public void couponDetailByType() throws Exception {
        Activity main = AppRobot.login("13911401601");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401601");
        JsonObject signed = api("/api/User/addSignRecord").getAsJsonObject("res");
        for (JsonElement t : signed.getAsJsonObject("systemCouponTpl").getAsJsonArray("data")) {
            if (t.getAsJsonObject().get("dingCoinNum").getAsInt() == 10) api("/api/User/userGetCoupon", "tplID", t.getAsJsonObject().get("dataID").getAsString());
        }
        JsonObject venue = api("/api/User/getCouponTplList", "couponType", "2").getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject();
        api("/api/User/userGetCoupon", "tplID", venue.get("dataID").getAsString());

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_yhj);
        Activity coupons = AppRobot.follow(main);
        RecyclerView whole = coupons.findViewById(R.id.couwh_recycler);
        AppRobot.waitUntil(() -> whole.getAdapter() != null && whole.getAdapter().getItemCount() == 2);

        row(whole, 1).findViewById(R.id.tv_couwh_item_lj).performClick();
        UseCouponActivity detail = AppRobot.follow(coupons);
        AppRobot.waitUntil(() -> text(detail, R.id.tv_use_name).equals(venue.get("name").getAsString()));
        assertEquals("20", text(detail, R.id.tv_use_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_use_dz).getVisibility());
        assertEquals(venue.get("name").getAsString().replace("满100减20", ""), text(detail, R.id.tv_use_shop));

        row(whole, 0).findViewById(R.id.tv_couwh_item_lj).performClick();
        UseCouponActivity platform = AppRobot.follow(coupons);
        AppRobot.waitUntil(() -> text(platform, R.id.tv_use_name).equals("平台通用券1"));
        assertEquals("10", text(platform, R.id.tv_use_dbmoney));
        assertEquals(View.GONE, platform.findViewById(R.id.ll_use_dz).getVisibility());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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
