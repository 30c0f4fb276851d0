/*
 * Turns the unpaid-order screen's requests into form maps that carry the stored user id and token,
 * then sends them through the shared request helper with the caller's callback.
 */
package com.evrilix.smallnail.activitymy.order.fkdet;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class DfkDetailsModel extends BaseModel implements DfkDetailsContract.IModel {

    @Override
    public void orderDetails(String orderSubNo, CallBack<OrderDetailsBean> callback) {
        Map<String, String> map=new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo",orderSubNo);
        normalServer().request(mApi.orderDetails(map),callback);
    }

    @Override
    public void orderBuy(String order_nod, String payType, String type, CallBack<OrderBuyBean> callback) {
        Map<String, String> map=new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The single order_nod argument fills the orderNoOrOrderSubNo key; the activity passes its
        // sub-order number here.
        map.put("orderNoOrOrderSubNo",order_nod);
        map.put("payType",payType);
        // type is sent as payOrderType, and payType is passed through as given, "1" or "2" from
        // the activity.
        map.put("payOrderType",type);
        normalServer().request(mApi.orderBuy(map),callback);
    }
}
