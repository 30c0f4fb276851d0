/*
 * Builds form parameter maps from the stored user id and token plus the request fields, and passes
 * the matching API call with the presenter's callback to normalServer() for sending.
 */
package com.evrilix.smallnail.fragment.order.dfk;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class StayFukModel extends BaseModel implements StayFukContract.IModel{
    @Override
    public void orderList(String page, CallBack<OrderListBean> callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        // status is fixed at "1" and per at "10", so each request asks for at most 10 orders with
        // that status per page.
        map.put("status","1");
        map.put("page",page);
        map.put("per","10");
        normalServer().request(mApi.orderList(map),callBack);
    }

    @Override
    public void cancelOrder(String orderSubNo, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("orderSubNo",orderSubNo);
        normalServer().request(mApi.cancelOrder(map),callBack);
    }
}
