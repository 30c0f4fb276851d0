/*
 * Builds the form parameters for the three payment-screen requests and sends them through the
 * shared network layer. Each method starts a new map with the current user's uid and token from
 * UserHelper. It adds that request's fields and passes mApi's call, with the caller's callback, to
 * normalServer().request. The result reaches the caller only through that callback.
 */
package com.evrilix.smallnail.activityhome.shop.dbfuk;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class DingbFukModel extends BaseModel implements DingbFukContract.IModel {

    @Override
    public void rectiAddress(CallBack<RectivingAddressBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // Only the user credentials are sent; the address list comes back for whoever is logged
        // in.
        normalServer().request(mApi.rectiAddress(params), callBack);
    }

    @Override
    public void commitOrder(String addressId, String skuIds, String goodsIds, String numbers, String remarkStr, CallBack<CommitOrderBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("goodsIds", goodsIds);
        params.put("skuIds", skuIds);
        params.put("numbers", numbers);
        params.put("addressId", addressId);
        // payType is always PAY_DINGB here, whatever screen calls commitOrder, so this model
        // always commits orders for in-app currency payment.
        params.put("payType", DingbFukContract.PAY_DINGB);
        // A null remark is put into the map as null; the model does no check of its own.
        params.put("remarkStr", remarkStr);
        normalServer().request(mApi.commitOrder(params), callBack);
    }

    @Override
    public void orderBuy(String orderNo, String payType, CallBack<OrderBuyBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // The order number is sent under the server key orderNoOrOrderSubNo.
        params.put("orderNoOrOrderSubNo", orderNo);
        params.put("payType", payType);
        // payOrderType is sent as the constant "1" on every payment request from this model.
        params.put("payOrderType", "1");
        normalServer().request(mApi.orderBuy(params), callBack);
    }
}
