/*
 * Turns each order-screen operation into a request. Every method builds a fresh string map holding
 * the current user's uid and token plus its own fields. It then passes the matching mApi call and
 * the caller's callback to normalServer().request. No state is kept between calls, so the methods
 * can run in any order, and results arrive only through the callback.
 */
package com.evrilix.smallnail.activityhome.shop.firm;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FirmOrderModel extends BaseModel implements FirmOrderContract.IModel {


    @Override
    public void rectiAddress(CallBack<RectivingAddressBean> back) {
        Map<String, String> params = new HashMap<>();
        // The uid and token are read when the map is built, so each request carries whatever
        // values UserHelper holds at that moment.
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());

        normalServer().request(mApi.rectiAddress(params), back);
    }

    @Override
    public void commitOrder(String cartIds, String addressId, String couponInfoStr, String payType, String remarkStr,CallBack<CommitOrderBean> back) {
        Map<String,String> params=new HashMap<>();
        params.put("uid",UserHelper.getUserid());
        params.put("token",UserHelper.getToken());
        params.put("cartIds",cartIds);
        params.put("payType",payType);
        params.put("addressId",addressId);
        params.put("remarkStr",remarkStr);

        // The coupon field is sent only when couponInfoStr is neither null nor empty. For example,
        // "" leaves the key out entirely, while the other fields are put even when their values
        // are null.
        if(!TextUtils.isEmpty(couponInfoStr)){
            params.put("couponInfoStr",couponInfoStr);
        }

        normalServer().request(mApi.commitOrder(params),back);


    }

    @Override
    public void orderBuy(String orderNoOrOrderSubNo, String payType, String payOrderType, CallBack<OrderBuyBean> back) {
        Map<String,String> params=new HashMap<>();
        params.put("uid",UserHelper.getUserid());
        params.put("token",UserHelper.getToken());
        params.put("orderNoOrOrderSubNo",orderNoOrOrderSubNo);
        params.put("payType",payType);
        params.put("payOrderType",payOrderType);

        normalServer().request(mApi.orderBuy(params),back);
    }

    @Override
    public void setNumber(String cartID, String number, CallBack<SmsCodeBean> back) {
        Map<String,String> params=new HashMap<>();
        params.put("uid",UserHelper.getUserid());
        params.put("token",UserHelper.getToken());
        params.put("cartID",cartID);
        params.put("number",number);
        normalServer().request(mApi.setNumber(params),back);
    }
}
