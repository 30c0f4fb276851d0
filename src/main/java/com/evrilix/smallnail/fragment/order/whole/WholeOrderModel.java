/*
 * Turns each order action into a form map and sends it through normalServer().request with the
 * caller's CallBack. Every map carries the current uid and token, read from UserHelper at call
 * time. Order actions add orderSubNo, and the refund also adds reason. Nothing is stored between
 * calls, so each method is independent.
 */
package com.evrilix.smallnail.fragment.order.whole;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WholeOrderModel extends BaseModel implements WholeOrderContract.IModel {
    @Override
    public void orderList(String page, CallBack<OrderListBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The list request always sends status "0" and a page size of 10, so only the page varies
        // between calls.
        map.put("status", "0");
        map.put("page", page);
        map.put("per", "10");

        // The response goes straight to callBack; this class neither parses nor keeps it.
        normalServer().request(mApi.orderList(map), callBack);
    }

    @Override
    public void cancelOrder(String orderSubNo, CallBack<SmsCodeBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);

        normalServer().request(mApi.cancelOrder(map), callBack);
    }

    @Override
    public void deteleOrder(String orderSubNo, CallBack<SmsCodeBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);

        normalServer().request(mApi.deteleOrder(map), callBack);
    }

    @Override
    public void applyTuik(String orderSubNo, String reason, CallBack<SmsCodeBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);
        // reason is the text typed in the refund dialog, which the fragment has already checked is
        // not empty.
        map.put("reason", reason);

        normalServer().request(mApi.applyTuik(map), callBack);
    }

    @Override
    public void confirmReceipt(String orderSubNo, CallBack<SmsCodeBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);

        normalServer().request(mApi.confirmReceipt(map), callBack);
    }
}
