/*
 * Builds the request parameters for three server calls and sends each one through normalServer()
 * with the matching mApi call. The user id and token from UserHelper are added to every map. The
 * given CallBack receives the parsed response, so each method returns before any result arrives.
 */
package com.evrilix.smallnail.activityhome.shop.fukuan;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FukDetailsModel extends BaseModel implements FukDetailsContract.IModel {
  @Override
  public void rectiAddress(CallBack<RectivingAddressBean> back) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    normalServer().request(mApi.rectiAddress(map), back);
  }

  @Override
  public void commitOrder(String goodsIds, String skuIds, String numbers, String addressId, String couponInfo, String payType, String remark, CallBack<CommitOrderBean> back) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    // Ids and numbers go into the map exactly as the caller formatted them; this method does not
    // split or check them.
    map.put("goodsIds", goodsIds);
    map.put("skuIds", skuIds);
    map.put("numbers", numbers);
    map.put("addressId", addressId);
    map.put("payType", payType);
    // The remark is sent under the key remarkStr, even when it is null or empty.
    map.put("remarkStr", remark);
    // TextUtils.isEmpty is true for both null and "", so in either case the couponInfoStr key is
    // left out rather than sent empty.
    if (!TextUtils.isEmpty(couponInfo)) {
      map.put("couponInfoStr", couponInfo);
    }
    normalServer().request(mApi.commitOrder(map), back);
  }

  @Override
  public void orderBuy(String orderCode, String payType, String socketStr, CallBack<OrderBuyBean> back) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    // The order code goes under orderNoOrOrderSubNo, and socketStr goes under payOrderType.
    map.put("orderNoOrOrderSubNo", orderCode);
    map.put("payType", payType);
    map.put("payOrderType", socketStr);
    normalServer().request(mApi.orderBuy(map), back);
  }
}
