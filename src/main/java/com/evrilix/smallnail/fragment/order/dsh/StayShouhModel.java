/*
 * Builds form maps for three requests to mApi and sends them through normalServer(), each carrying
 * uid and token from UserHelper; the callback passed in receives the parsed response.
 */
package com.evrilix.smallnail.fragment.order.dsh;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class StayShouhModel extends BaseModel implements StayShouhContract.IModel {

    @Override
    public void orderList(String status, CallBack<OrderListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The status sent is fixed at "3" whatever the caller passes, while the parameter named
        // status goes out as the page number, with 10 rows per page.
        map.put("status", "3");
        map.put("page", status);
        map.put("per", "10");
        normalServer().request(mApi.orderList(map), callBack);
    }

    @Override
    public void applyTuik(String orderSubNo, String reason,CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);
        map.put("reason", reason);
        normalServer().request(mApi.applyTuik(map), callBack);
    }

    @Override
    public void confirmReceipt(String orderSubNo, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // confirmReceipt sends only the order number beside the login fields, while applyTuik also
        // sends the reason text.
        map.put("orderSubNo", orderSubNo);
        normalServer().request(mApi.confirmReceipt(map), callBack);
    }
}
