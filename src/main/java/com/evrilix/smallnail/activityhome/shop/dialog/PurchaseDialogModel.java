/*
 * Builds the add-to-cart request by putting the stored user id and token, together with the goods
 * id, SKU id and quantity, into a string map. The map is sent through the addShopCard API on the
 * base model's normal server.
 */
package com.evrilix.smallnail.activityhome.shop.dialog;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PurchaseDialogModel extends BaseModel implements PurchaseDialogContract.IModel {
    @Override
    public void addShopCard(String goodsID, String goodsSkuID, String number, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("goodsID", goodsID);
        map.put("goodsSkuID", goodsSkuID);
        map.put("number", number);
        // The caller's callback is passed straight through, so the presenter's handlers receive
        // the reply.
        normalServer().request(mApi.addShopCard(map), callBack);
    }
}
