/*
 * Builds the form parameters for the two wish requests and hands each one to the shared server
 * helper along with the caller's CallBack.
 */
package com.evrilix.smallnail.fragment.wishtop.ywc;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WishYwcModel extends BaseModel implements WishYwcContract.IModel {

    @Override
    public void myWish(String page, CallBack<MyWishBean> callBack) {

        Map<String, String> map = new HashMap<>();
        // Both requests carry the stored user id and token; the page arrives already converted to
        // text by the fragment.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // The per and status values are fixed here and are not passed in by callers.
        map.put("per", "10");
        map.put("status", "3");
        normalServer().request(mApi.myWish(map), callBack);
    }

    @Override
    public void zanWish(String dataID, CallBack<SmsCodeBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", dataID);
        normalServer().request(mApi.zanWish(map), callBack);
    }
}
