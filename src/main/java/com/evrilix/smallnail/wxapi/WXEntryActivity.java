/*
 * Receives WeChat SDK callbacks through BassApplication.api and closes for requests and for any
 * response other than a successful login authorization. For that one case, it exchanges the code
 * over HTTP, reads openid from the JSON reply, and broadcasts it inside the app before closing.
 * Every path ends in finish.
 */
package com.evrilix.smallnail.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.base.BaseUrl;
import com.evrilix.smallnail.utils.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信回调页（登录、分享）：授权成功后用 code 向微信 OAuth 换取 openid，
 * 以 "wx_massage" 广播（"wx_openid"）交给登录页，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent is not an SDK callback, and the activity then
        // closes at once.
        if (!BassApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share results and failed or cancelled logins all fall through to finish without a
        // broadcast.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getOpenid(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    /**
     * GET {OAuth}/sns/oauth2/access_token；应答到达后在主线程发出广播并关闭本页。
     */
    private void getOpenid(String code) {
        HttpUrl url = HttpUrl.get(BaseUrl.WX_OAUTH_URL + "/sns/oauth2/access_token").newBuilder()
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        // enqueue runs the request off the main thread. The activity stays open until one of the
        // callbacks finishes it.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run on a background thread, so finish is moved to the UI
                // thread.
                runOnUiThread(() -> finish());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String openid = "";
                try {
                    // Bad JSON or a reply without openid leaves openid empty, since optString
                    // returns "" when the key is absent.
                    openid = new JSONObject(response.body().string()).optString("openid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into an effectively final variable so the lambda can use it.
                String id = openid;
                runOnUiThread(() -> {
                    // An empty openid sends no broadcast, but the page still closes.
                    if (!id.isEmpty()) {
                        Intent intent = new Intent(Constants.WX_MESSAGE);
                        // Setting the package limits delivery to receivers in this app.
                        intent.setPackage(getPackageName());
                        intent.putExtra(Constants.WX_OPENID, id);
                        sendBroadcast(intent);
                    }
                    finish();
                });
            }
        });
    }
}
