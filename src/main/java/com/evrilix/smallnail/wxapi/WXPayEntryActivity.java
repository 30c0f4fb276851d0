/*
 * Receives WeChat payment callbacks through BassApplication.api and stores whether the payment
 * succeeded in SharedPref before closing.
 */
package com.evrilix.smallnail.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.utils.login.SharedPref;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调页：记下支付结果 "isWxPaySuccess"（付款页 onResume 读取），然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Responses that are not payment results store nothing.
        if (resp instanceof PayResp) {
            // An errCode of 0 means success. A cancel or failure writes false, which overwrites an
            // earlier true.
            SharedPref.getInstance(this).putBoolean("isWxPaySuccess", resp.errCode == 0);
        }
        finish();
    }
}
