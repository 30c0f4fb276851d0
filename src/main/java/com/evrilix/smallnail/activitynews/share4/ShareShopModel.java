/*
 * Fetches the share data for one goods item. It sends the current user's id and token together
 * with the goods id as form values through the normal server, and passes the parsed result to the
 * caller's callback.
 */
package com.evrilix.smallnail.activitynews.share4;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ShareShopModel extends BaseModel implements ShareShopContract.IModel {

    @Override
    public void shareShop(String goodid, CallBack<NewsShareBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // The keys "uid", "token" and "goodsID" make up the request's parameters; an empty goodid
        // is passed through unchanged.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("goodsID", goodid);
        normalServer().request(mApi.shareShop(map), callBack);
    }

}
