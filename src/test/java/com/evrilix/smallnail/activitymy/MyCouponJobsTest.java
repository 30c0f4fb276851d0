package com.evrilix.smallnail.activitymy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MyCouponJobsTest {

    /** J3: 我的优惠券 lists an exchanged and a claimed coupon under 全部 and 未使用, none under 已使用; a row opens its detail. */
    @Test
    public void myCouponsInTheirTabs() throws Exception {
        Activity main = AppRobot.login("13911401501");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401501");
        getCoupons();

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_yhj);
        MyCouponActivity coupons = AppRobot.follow(main);
        RecyclerView whole = coupons.findViewById(R.id.couwh_recycler), unused = coupons.findViewById(R.id.counot_recycler);
        AppRobot.waitUntil(() -> whole.getAdapter() != null && whole.getAdapter().getItemCount() == 2
                && unused.getAdapter() != null && unused.getAdapter().getItemCount() == 2);
        assertEquals("平台通用券1", text(row(whole, 0).findViewById(R.id.tv_couwh_item_name)));
        assertEquals("满50减5优惠券", text(row(whole, 0).findViewById(R.id.tv_couwh_item_title)));
        assertEquals("去使用", text(row(whole, 0).findViewById(R.id.tv_couwh_item_lj)));

        ((ViewPager) coupons.findViewById(R.id.coupon_viewpager)).setCurrentItem(2);
        AppRobot.waitUntil(() -> coupons.findViewById(R.id.couus_recycler) != null && coupons.findViewById(R.id.couus_recycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.tv_couus_no).getVisibility());

        row(whole, 0).findViewById(R.id.tv_couwh_item_lj).performClick();
        Intent use = shadowOf(coupons).getNextStartedActivity();
        assertEquals(UseCouponActivity.class.getName(), use.getComponent().getClassName());
        String first = api("/api/User/getMyCommonCouponList").getAsJsonObject("res").getAsJsonArray("allCoupons").get(0).getAsJsonObject().get("dataID").getAsString();
        assertEquals(first, use.getStringExtra("coupon_id"));
    }

    /** J3 at checkout: buying goods, 优惠券 opens my coupons for that shop; a coupon above the subtotal is refused, a fitting one comes back as the discount. */
    @Test
    public void pickCouponAtCheckout() throws Exception {
        Activity main = AppRobot.login("13911401701");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401701");
        getCoupons();
        ViewPager home = main.findViewById(R.id.home_viewpager);
        AppRobot.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getCount() > 6);
        for (int i = 0; i < home.getAdapter().getCount(); i++) if ("市集".equals(home.getAdapter().getPageTitle(i))) home.setCurrentItem(i);
        RecyclerView goods = main.findViewById(R.id.shmo_recycler);
        AppRobot.waitUntil(() -> goods != null && goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < goods.getAdapter().getItemCount(); i++) if (text(row(goods, i).findViewById(R.id.tv_shmo_item_title)).equals("手部护理霜")) row(goods, i).performClick();
        Activity details = AppRobot.follow(main);
        AppRobot.waitUntil(() -> text(details.findViewById(R.id.tv_deli_title)).equals("手部护理霜"));
        AppRobot.click(details, R.id.but_deli_gm);
        Activity purchase = AppRobot.follow(details);
        RecyclerView specs = purchase.findViewById(R.id.deli_recycler);
        row((RecyclerView) row(specs, 0).findViewById(R.id.deli_recyc), 0).performClick();
        AppRobot.click(purchase, R.id.but_pur_gm);
        Activity pay = AppRobot.follow(purchase);
        assertEquals("39", text(pay.findViewById(R.id.tv_fuk_hemoney)));

        AppRobot.click(pay, R.id.ll_fuk_yh);
        MyCouponActivity mine = AppRobot.follow(pay);
        RecyclerView whole = mine.findViewById(R.id.couwh_recycler);
        AppRobot.waitUntil(() -> whole.getAdapter() != null && whole.getAdapter().getItemCount() == 1);
        row(whole, 0).findViewById(R.id.tv_couwh_item_lj).performClick();
        assertEquals("您的商品金额不够使用", AppRobot.toast());

        AppRobot.click(pay, R.id.tv_fuk_jia);
        assertEquals("78", text(pay.findViewById(R.id.tv_fuk_hemoney)));
        AppRobot.click(pay, R.id.ll_fuk_yh);
        ShadowActivity.IntentForResult request = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(1211, request.requestCode);
        MyCouponActivity again = AppRobot.follow(pay);
        RecyclerView list = again.findViewById(R.id.couwh_recycler);
        AppRobot.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.tv_couwh_item_lj).performClick();
        assertTrue(again.isFinishing());
        shadowOf(pay).receiveResult(request.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals("5", text(pay.findViewById(R.id.tv_fuk_yhmoney)));
        assertEquals("73", text(pay.findViewById(R.id.tv_fuk_zongmoney)));
    }

    private static void getCoupons() throws Exception {
        JsonObject signed = api("/api/User/addSignRecord").getAsJsonObject("res");
        for (JsonElement t : signed.getAsJsonObject("systemCouponTpl").getAsJsonArray("data")) {
            if (t.getAsJsonObject().get("dingCoinNum").getAsInt() == 10) api("/api/User/userGetCoupon", "tplID", t.getAsJsonObject().get("dataID").getAsString());
        }
        String venueTpl = api("/api/User/getCouponTplList", "couponType", "2").getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject().get("dataID").getAsString();
        api("/api/User/userGetCoupon", "tplID", venueTpl);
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
