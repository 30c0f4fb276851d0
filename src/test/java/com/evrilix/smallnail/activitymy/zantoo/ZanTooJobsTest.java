package com.evrilix.smallnail.activitymy.zantoo;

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
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZanTooJobsTest {

    /** I4: a moment I liked shows under 赞过 and opens its detail; once unliked, a refresh empties the list. */
    @Test
    public void likesIGaveListTheMomentUntilUnliked() throws Exception {
        Activity main = AppRobot.login("13911400401");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400401");
        JsonObject author = other("13911400402");
        api("/api/Moment/addMoment", "uid", author.get("data_en_id").getAsString(), "token", author.get("userToken").getAsString(),
                "content", "街拍一组", "momentType", "3");
        String momentID = api("/api/Moment/getMomentList", "uid", author.get("data_en_id").getAsString(), "token", author.get("userToken").getAsString(),
                "myMoment", "1").getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject().get("momentID").getAsString();
        api("/api/Moment/addLike", "uid", UserHelper.getUserid(), "token", UserHelper.getToken(), "momentID", momentID);

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_zg);
        ZanTooActivity zanToo = AppRobot.follow(main);
        RecyclerView list = zanToo.findViewById(R.id.too_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("用户0402", ((TextView) row.findViewById(R.id.tv_too_item_name)).getText().toString());
        assertEquals("赞了TA的动态", ((TextView) row.findViewById(R.id.tv_too_item_type)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(zanToo).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(momentID, detail.getStringExtra("dongt_id"));

        api("/api/Moment/addLike", "uid", UserHelper.getUserid(), "token", UserHelper.getToken(), "momentID", momentID);
        ((SmartRefreshLayout) zanToo.findViewById(R.id.too_refreshLayout)).autoRefresh();
        AppRobot.waitUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, zanToo.findViewById(R.id.tv_too_no).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
