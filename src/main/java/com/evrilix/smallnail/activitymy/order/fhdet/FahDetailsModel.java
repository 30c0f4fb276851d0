/*
 * Builds form maps for two order requests, each with the stored user id and token, and passes them
 * to the shared request helper; the parsed reply reaches the caller through the CallBack instead
 * of a return value.
 */
package com.evrilix.smallnail.activitymy.order.fhdet;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FahDetailsModel extends BaseModel implements FahDetailsContract.IModel {

    @Override
    public void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // orderSubNo names the sub-order to load, and the server reply is delivered to callback
        // asynchronously.
        map.put("orderSubNo", orderSubNo);
        normalServer().request(mApi.orderDetails(map), callback);
    }

    @Override
    public void applyTuik(String orderSubNo, String reason, CallBack<SmsCodeBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);
        // The applyTuik request differs from the details request only by this reason entry.
        map.put("reason", reason);
        normalServer().request(mApi.applyTuik(map), callback);
    }
}
