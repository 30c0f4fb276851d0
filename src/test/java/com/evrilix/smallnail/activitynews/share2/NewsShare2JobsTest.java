/*
 * Drives the moment-share screen under Robolectric. One account publishes a moment, a second
 * account opens the main screen, finds the moment in the 美甲 channel feed and taps its share
 * button; the share screen is then checked for the author and text. The WeChat API held in a
 * static application field is swapped for a proxy that records each sendReq, so the mini-program
 * card the screen builds can be inspected. Saving the picture is tried before and after storage
 * permissions are granted, and the toast is checked each time.
 */
package com.evrilix.smallnail.activitynews.share2;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.feedRow;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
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

/** D9: sharing a moment from its feed row: the WeChat card and the saved picture. */
@RunWith(RobolectricTestRunner.class)
public class NewsShare2JobsTest {

    @Test
    public void shareMomentAsWeChatCardOrSavedPicture() {
        // publish returns the new moment's id, which the card path is checked against further
        // down; the publisher and the viewer are different accounts.
        String id = publish(user("13911000981"), "8", "D9 分享的动态");
        MainActivity main = main("13911000081");
        tap(feedRow(channel(main, "美甲"), "D9 分享的动态").findViewById(R.id.ll_stree_item_share));
        NewsShare2Activity s = AppRobot.follow(main);
        // The expected author name carries the last four digits of the publishing account's
        // number, 0981.
        assertEquals("用户0981", ((TextView) s.findViewById(R.id.iv_share_name)).getText().toString());
        assertEquals("D9 分享的动态", ((TextView) s.findViewById(R.id.iv_share_con)).getText().toString());

        // WeChat (the app stands in): a mini-program card pointing at this moment
        List<BaseReq> sent = new ArrayList<>();
        // Replaces the shared static API before the click so the screen uses it. The proxy records
        // the argument of each sendReq call and answers every other call by return type.
        BassApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (p, m, a) -> {
                    if (m.getName().equals("sendReq")) sent.add((BaseReq) a[0]);
                    // Boolean methods get true and int methods get 0; any other return type gets
                    // null.
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? (Object) 0 : null;
                });
        AppRobot.click(s, R.id.ll_news_wx);
        // The first recorded request is the one the WeChat button sent; the cast fails if it sent
        // a different request type.
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // The card's mini-program path embeds the id that publish returned.
        assertEquals("/pages/detail/detail?id=" + id, ((WXMiniProgramObject) req.message.mediaObject).path);
        assertEquals("用户0981", req.message.title);
        assertEquals("D9 分享的动态", req.message.description);

        // This first save runs before any permission is granted, so only the permission toast is
        // expected.
        AppRobot.click(s, R.id.ll_news_bc);
        // Lets posted work finish so the toast exists before it is read.
        AppRobot.idleFor(100);
        assertEquals("亲，请打存储权限后操作", AppRobot.toast());
        // Granted on the application's shadow, so the second tap passes the permission check and
        // the picture is saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRobot.click(s, R.id.ll_news_bc);
        AppRobot.idleFor(100);
        assertEquals("保存成功", AppRobot.toast());
    }
}
