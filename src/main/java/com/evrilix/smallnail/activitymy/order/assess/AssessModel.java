/*
 * Builds the request forms for the rating screen. Each form carries the stored user id and token
 * plus orderSubNo, and the assess form adds the comment JSON. Both are sent through normalServer
 * with the caller's callback.
 */
package com.evrilix.smallnail.activitymy.order.assess;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class AssessModel extends BaseModel implements AssessContract.IModel {

    @Override
    public void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // The same orderSubNo key is used in both forms.
        params.put("orderSubNo", orderSubNo);
        normalServer().request(mApi.orderDetails(params), callBack);
    }

    @Override
    public void orderAssess(String orderSubNo, String commentStr, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("orderSubNo", orderSubNo);
        // The comment JSON goes as one string field and is not checked here.
        params.put("commentStr", commentStr);
        normalServer().request(mApi.orderAssess(params), callBack);
    }
}
