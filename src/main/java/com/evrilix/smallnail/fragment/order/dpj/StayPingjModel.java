/*
 * Builds the form parameters for the two server calls, adding the stored user id and token to
 * each, and hands the request with the presenter's callback to normalServer().
 */
package com.evrilix.smallnail.fragment.order.dpj;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class StayPingjModel extends BaseModel implements StayPingjContract.IModel {
    @Override
    public void orderList(String page, CallBack<OrderListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Sends a fixed status filter of "4" and a page size of 10; page is passed through
        // unchanged as the string the fragment built.
        map.put("status","4");
        map.put("page", page);
        map.put("per", "10");
        normalServer().request(mApi.orderList(map), callBack);
    }

    @Override
    public void applyTuik(String orderSubNo,String reason, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("orderSubNo", orderSubNo);
        // The reason is the non-empty text checked in the fragment's dialog.
        map.put("reason", reason);
        normalServer().request(mApi.applyTuik(map), callBack);
    }
}
