/*
 * Builds request parameters for the two server calls of this screen and sends them through the
 * shared server helper, handing the response to the caller's callback. Both calls add the current
 * user id and token taken from UserHelper.
 */
package com.evrilix.smallnail.activitymy.renzheng;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class MyRenzhengModel extends BaseModel implements MyRenzhengContract.IModel {

    @Override
    public void renzheng(String name, String phone, String photo, String photoz, String otherIB,String positionType, CallBack<SmsCodeBean> smsCodeCallBak) {
        Map<String, String> map = new HashMap<>();
        // Read on each call, so the values at the moment of the request are used.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("name",name);
        map.put("phone", phone);
        // photo is sent as idFront and photoz as idBack; the activity passes its zhengImage and
        // fanImage in that order.
        map.put("idFront", photo);
        map.put("idBack", photoz);
        map.put("otherImages", otherIB);
        map.put("positionType", positionType);
        normalServer().request(mApi.renzheng(map), smsCodeCallBak);
    }

    @Override
    public void renzhType(CallBack<MyRenzTypeBean> mcBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        normalServer().request(mApi.renzhType(map), mcBack);
    }
}
