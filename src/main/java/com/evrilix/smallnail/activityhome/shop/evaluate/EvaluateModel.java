/*
 * Sends the review-list request for one goods item, adding the signed-in user's id and token and a
 * fixed page size.
 */
package com.evrilix.smallnail.activityhome.shop.evaluate;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.shop.EvaluateBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class EvaluateModel extends BaseModel implements EvaluateContract.IModel {
    //评价列表
    @Override
    public void evaluateList(String goodsid, String pages, CallBack<EvaluateBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("goodsID",goodsid);
        map.put("page",pages);
        // Page size is fixed at 10 reviews per page, while page itself arrives already as a
        // string.
        map.put("per","10");
        normalServer().request(mApi.evaluateList(map),callBack);
    }
}
