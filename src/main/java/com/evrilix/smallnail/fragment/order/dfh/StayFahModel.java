/*
 * Builds the form parameters for the two order requests, adds the stored user id and token to
 * each, and passes them with the caller's callback to the shared request helper.
 */
package com.evrilix.smallnail.fragment.order.dfh;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class StayFahModel extends BaseModel implements StayFahContract.IModel {
    @Override
    public void orderList(String pape, CallBack<OrderListBean> back) {
        Map<String, String> pasm = new HashMap<>();
        pasm.put("uid", UserHelper.getUserid());
        pasm.put("token", UserHelper.getToken());
        // The list request always asks for status 2 and ten orders per page; only the page number
        // comes from the caller.
        pasm.put("status", "2");
        pasm.put("page", pape);
        pasm.put("per", "10");
        normalServer().request(mApi.orderList(pasm), back);
    }

    @Override
    public void applyTuik(String orderSubNo, String reason, CallBack<SmsCodeBean> callBack) {
        Map<String, String> pasm = new HashMap<>();
        pasm.put("uid", UserHelper.getUserid());
        pasm.put("token", UserHelper.getToken());
        // The sub-order number and the reason typed in the dialog are sent exactly as they were
        // received.
        pasm.put("orderSubNo", orderSubNo);
        pasm.put("reason", reason);
        normalServer().request(mApi.applyTuik(pasm), callBack);
    }
}
