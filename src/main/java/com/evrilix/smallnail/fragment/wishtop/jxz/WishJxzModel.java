/*
 * Builds the form parameters for the wish-list and like requests and hands each one to the shared
 * server call, which delivers the reply to the given callback.
 */
package com.evrilix.smallnail.fragment.wishtop.jxz;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishJxzModel extends BaseModel implements WishJxzContract.IModel {

    @Override
    public void myWish(String page, CallBack<MyWishBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // Each request carries the current user id and token from UserHelper; neither is checked
        // here.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Pages are fixed at 10 items, with "status" always sent as "1".
        map.put("per", "10");
        map.put("status", "1");
        normalServer().request(mApi.myWish(map), callBack);
    }

    @Override
    public void zanWish(String dataId, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", dataId);
        normalServer().request(mApi.zanWish(map), callBack);
    }
}
