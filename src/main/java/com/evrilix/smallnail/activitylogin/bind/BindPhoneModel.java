/*
 * Turns the presenter's arguments into form parameter maps and passes each API call, together with
 * the caller's callback, to normalServer().request. The login map always carries openid alongside
 * phone and code.
 */
package com.evrilix.smallnail.activitylogin.bind;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.LoginBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.HashMap;

public class BindPhoneModel  extends BaseModel implements BindPhoneContract.IModel {
    @Override
    public void logon(String phone, String smsCode, String openId, CallBack<LoginBean> loginBeanCallBack) {
        HashMap<String, String> stringParams = new HashMap<>();
        stringParams.put("userPhone", phone);
        stringParams.put("smsCode", smsCode);
        stringParams.put("openid", openId);
        // loginType is fixed at "1" for every login sent from this screen.
        stringParams.put("loginType", "1");
        normalServer().request(mApi.login(stringParams), loginBeanCallBack);
    }

    @Override
    public void smsCode(String phone, CallBack<SmsCodeBean> smsCodeBeanCallBack) {
        //短信验证码
        HashMap<String, String> stringParams = new HashMap<>();
        stringParams.put("phone", phone);
        // The SMS request type is fixed at "0" for every code sent from this screen.
        stringParams.put("type", "0");
        normalServer().request(mApi.requestSmsCode(stringParams), smsCodeBeanCallBack);
    }

}
