/*
 * Sends the three order requests. Each method builds a string map holding the user's uid and token
 * from UserHelper plus orderSubNo, and the refund request also adds reason. It then passes the
 * matching mApi call and the caller's callback to normalServer().request. The model only builds
 * the request; the callback decides what happens with the result.
 */
package com.evrilix.smallnail.activitymy.order.shdet;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ShouhDetailsModel extends BaseModel implements ShouhDetailsContract.IModel {
    @Override
    public void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);
        normalServer().request(mApi.orderDetails(map), callBack);
    }

    @Override
    public void confirmReceipt(String orderSubNo, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);
        normalServer().request(mApi.confirmReceipt(map), callBack);
    }

    @Override
    public void applyTuik(String orderSubNo,String reason, CallBack<SmsCodeBean> callBack) {
        final Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);
        // The reason is sent exactly as it was entered in the dialog.
        map.put("reason", reason);
        normalServer().request(mApi.applyTuik(map), callBack);
    }
}
