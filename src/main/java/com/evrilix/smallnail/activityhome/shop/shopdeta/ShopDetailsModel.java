/*
 * Builds the request for one product: the parameter map carries the user id and token from
 * UserHelper along with the goods id, and normalServer sends mApi.shopDetails with it, handing the
 * outcome straight to the caller's CallBack.
 */
package com.evrilix.smallnail.activityhome.shop.shopdeta;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailsModel extends BaseModel implements ShopDetailsContract.IModel {

    @Override
    public void shopDetails(String goodsId, CallBack<ShopDetailsBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",  UserHelper.getToken());
        // The key is spelled "goodsID" with this exact casing; the value is the id that the
        // activity read from its intent.
        map.put("goodsID",  goodsId);
        normalServer().request(mApi.shopDetails(map), callBack);
    }
}
