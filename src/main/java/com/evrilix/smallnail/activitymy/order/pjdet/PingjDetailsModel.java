/*
 * Builds the request parameters for the order details and refund requests and hands each one to
 * normalServer().request together with the caller's callback. Both requests send the user id and
 * token from UserHelper plus the order sub-number.
 */
package com.evrilix.smallnail.activitymy.order.pjdet;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PingjDetailsModel extends BaseModel implements PingjDetailsContract.IModel{
    @Override
    public void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callBack) {
        Map<String, String> queryMap = new HashMap<>();
        // Session values are read at call time, so a request uses whatever login is current then.
        queryMap.put("uid", UserHelper.getUserid());
        queryMap.put("token",UserHelper.getToken());
        queryMap.put("orderSubNo",orderSubNo);
        normalServer()
                .request(mApi.orderDetails(queryMap),callBack);
    }

    @Override
    public void applyTuik(String orderSubNo, String reason, CallBack<SmsCodeBean> callBack) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("uid", UserHelper.getUserid());
        queryMap.put("token",UserHelper.getToken());
        queryMap.put("orderSubNo",orderSubNo);
        // The reason is sent exactly as typed; the activity only rejects an empty one.
        queryMap.put("reason",reason);
        normalServer()
                .request(mApi.applyTuik(queryMap),callBack);
    }
}
