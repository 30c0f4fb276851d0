/*
 * Builds the request for one page of the user's wish records from the stored login identity and
 * passes it, with the caller's callback, to the shared network layer.
 */
package com.evrilix.smallnail.fragment.wish.xyreview;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:    java类作用描述 : 心愿模块
 */
public class WishReviewModel extends BaseModel implements WishReciewContract.IModel {

    //我的心愿申请记录
    @Override
    public void myWish(String page, CallBack<MyWishBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", UserHelper.getUser_id());
        map.put("page", page);
        // Ten records per page. The status filter here is "0", while WishWholeModel sends "-1" to
        // the same endpoint.
        map.put("per", "10");
        map.put("status", "0");
        normalServer().request(mApi.myWish(map), callBack);
    }
}
