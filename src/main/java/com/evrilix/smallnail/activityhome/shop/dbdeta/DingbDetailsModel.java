/*
 * Sends the details request: a form map with the stored uid and token from UserHelper plus the
 * goodsID is handed, as mApi.shopDetails(map), to normalServer().request together with the
 * caller's callback, which receives the reply.
 */
package com.evrilix.smallnail.activityhome.shop.dbdeta;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class DingbDetailsModel extends BaseModel implements DingbDetailsContract.IModel {

    @Override
    public void shopDetails(String goodsID, CallBack<ShopDetailsBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("goodsID",goodsID);
        normalServer().request(mApi.shopDetails(map),callBack);
    }

}
