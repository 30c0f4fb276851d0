package com.evrilix.smallnail.activitymy.zanme;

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
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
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
public class ZanMeJobsTest {

    /** I5: a like another user gives my moment shows under 赞我, leading to the liker and the moment. */
    @Test
    public void likesIGotListTheLikerAndTheMoment() throws Exception {
        Activity main = AppRobot.login("13911400501");
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911400501");
        api("/api/Moment/addMoment", "uid", UserHelper.getUserid(), "token", UserHelper.getToken(), "content", "求点赞", "momentType", "3");
        String momentID = api("/api/Moment/getMomentList", "uid", UserHelper.getUserid(), "token", UserHelper.getToken(), "myMoment", "1")
                .getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject().get("momentID").getAsString();
        JsonObject fan = other("13911400502");
        api("/api/Moment/addLike", "uid", fan.get("data_en_id").getAsString(), "token", fan.get("userToken").getAsString(), "momentID", momentID);

        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_zw);
        ZanMeActivity zanMe = AppRobot.follow(main);
        RecyclerView list = zanMe.findViewById(R.id.me_recycler);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("用户0502", ((TextView) row.findViewById(R.id.tv_me_item_name)).getText().toString());
        assertEquals("赞了你的动态", ((TextView) row.findViewById(R.id.tv_me_item_type)).getText().toString());
        assertEquals("求点赞", ((TextView) row.findViewById(R.id.tv_me_item_other)).getText().toString());
        assertEquals(View.GONE, zanMe.findViewById(R.id.tv_me_no).getVisibility());

        row.findViewById(R.id.ll_me_item_per).performClick();
        Intent person = shadowOf(zanMe).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(fan.get("data_id").getAsString(), person.getStringExtra("others_info"));
        row.findViewById(R.id.tv_me_item_other).performClick();
        Intent detail = shadowOf(zanMe).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(momentID, detail.getStringExtra("dongt_id"));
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
