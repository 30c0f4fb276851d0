/*
 * Turns the login and SMS-code requests into parameter maps. Each one passes the matching mApi
 * call with the caller's CallBack to normalServer().request.
 */
package com.evrilix.smallnail.activitylogin.login;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.LoginBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.IModel {

    @Override
    public void logon(String phone, String code, CallBack<LoginBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("smsCode", code);
        normalServer().request(mApi.login(map), callBack);
    }

    @Override
    public void smsCode(String phone, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // type is fixed to "0" for every code request sent from this model.
        map.put("type", "0");
        normalServer().request(mApi.requestSmsCode(map), callBack);
    }
}
