/*
 * Builds the request parameters for both calls from the logged-in user's uid and token plus the
 * order's orderSubNo, then hands the API call and the caller's callback to normalServer(). The two
 * maps have the same keys; only the endpoint and the response type differ.
 */
package com.evrilix.smallnail.activitymy.order.succ;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @方法描述：已完成订单详情的网络请求
 */
public class SuccDetailsModel extends BaseModel implements SuccDetailsContract.IModel {
    @Override
    public void orderDetails(String orderNo, CallBack<OrderDetailsBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo",orderNo);
        // The callback is passed on unchanged, so success and failure handling happens in the
        // presenter.
        normalServer().request(mApi.orderDetails(map),callBack);
    }

    /**删除订单接口**/
    @Override
    public void deteleOrder(String orderNo, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo",orderNo);
        normalServer().request(mApi.deteleOrder(map),callBack);
    }
}
