/*
 * Tests sharing the app card from the home tab. The share button opens NewsShareActivity, which
 * must carry home_type 1 and the user's name. The WeChat API object held in BassApplication.api is
 * replaced by a dynamic proxy that records every sendReq. Tapping the WeChat entry must then send
 * a mini-program message with the card title and home path. With camera and storage permissions
 * granted, tapping save must show 保存成功.
 */
package com.evrilix.smallnail.activitynews.share;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C4: sharing the app card from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsShareJobsTest {

    @Test
    public void appCardGoesToWeChatOrIsSaved() {
        MainActivity main = main("13911000005");
        tap(AppRobot.fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_home_share));
        NewsShareActivity s = AppRobot.follow(main);
        // Defaulting to 0 means a missing extra fails this check instead of passing by chance.
        assertEquals(1, s.getIntent().getIntExtra("home_type", 0));
        assertEquals("我是 用户0005", ((TextView) s.findViewById(R.id.iv_share_name)).getText().toString());

        List<BaseReq> sent = new ArrayList<>();
        // The proxy replaces the shared API object only after the share screen is open and before
        // the WeChat button is pressed.
        BassApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (p, m, a) -> {
                    if (m.getName().equals("sendReq")) sent.add((BaseReq) a[0]);
                    // Methods returning boolean get TRUE and int methods get 0, because returning
                    // null for a primitive return type would throw when unboxed; every other
                    // method gets null.
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? (Object) 0 : null;
                });
        AppRobot.click(s, R.id.ll_news_wx);
        AppRobot.idleFor(100);
        // The first recorded request must be a SendMessageToWX.Req whose media object is a
        // WXMiniProgramObject, otherwise the casts throw.
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals("我是 用户0005", req.message.title);
        assertEquals("tabbar/home/home", ((WXMiniProgramObject) req.message.mediaObject).path);

        // Storage and camera permissions are granted before save, so the flow can reach its
        // success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRobot.click(s, R.id.ll_news_bc);
        AppRobot.idleFor(100);
        assertEquals("保存成功", AppRobot.toast());
    }
}
