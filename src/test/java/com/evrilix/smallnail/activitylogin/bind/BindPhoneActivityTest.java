/*
 * Follows a WeChat sign-in from the login screen to phone binding. With no WeChat app installed,
 * the button only shows a toast. The test therefore hands a successful auth response straight to
 * the entry screen. The login screen then opens the bind screen with the openid for that code.
 * Binding refuses a missing phone and a missing code; with the server's SMS code it stores the
 * phone and moves on to profile setup.
 */
package com.evrilix.smallnail.activitylogin.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.SplashActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.data.perfect.PerfectDataActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Test
    public void wechatLoginBindsAPhoneWithTheOpenid() {
        SplashActivity splash = AppRobot.start(SplashActivity.class);
        // 3100 ms passes the splash delay.
        AppRobot.idleFor(3100);
        LoginActivity login = AppRobot.follow(splash);
        AppRobot.click(login, R.id.iv_login_wx);
        assertEquals("您还未安装微信客户端", AppRobot.toast());

        // WeChat hands its sign-in answer to the entry screen, which gets the code's openid from the OAuth stand-in
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "code-j9";
        WXEntryActivity entry = AppRobot.wechat(WXEntryActivity.class, answer);
        // peek leaves the intent queued, so follow(login) below can still take it.
        AppRobot.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(entry.isFinishing());
        Intent toBind = shadowOf(login).peekNextStartedActivity();
        // For code-j9 the expected openid is the code with an openid- prefix.
        assertEquals("openid-code-j9", toBind.getStringExtra("login_openid"));
        BindPhoneActivity bind = AppRobot.follow(login);

        AppRobot.click(bind, R.id.but_bind);
        assertEquals("请输入手机号", AppRobot.toast());
        AppRobot.type(bind, R.id.et_bind_phone, "13910900011");
        AppRobot.click(bind, R.id.but_bind);
        assertEquals("请输入验证码", AppRobot.toast());
        AppRobot.click(bind, R.id.tv_bind_code);
        AppRobot.waitForToast("发送成功");
        // The valid code is read from the local server for that phone number.
        AppRobot.type(bind, R.id.et_bind_code, AppRobot.server().smsCode("13910900011"));
        AppRobot.click(bind, R.id.but_bind);
        AppRobot.waitUntil(bind::isFinishing);

        Activity next = AppRobot.follow(bind);
        assertTrue(next instanceof PerfectDataActivity);
        assertEquals("13910900011", UserHelper.getPhone());
        // Robolectric does not deliver results between screens itself, so the bind screen's result
        // is passed back to login by hand. Login must then finish too.
        shadowOf(login).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertTrue(login.isFinishing());
    }
}
