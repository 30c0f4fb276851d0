/*
 * Builds the requests for the list of all wishes and for liking a wish. Each request uses the
 * stored login identity and goes to the shared network layer with the caller's callback.
 */
package com.evrilix.smallnail.fragment.wish.xywhole;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:    java类作用描述 : 心愿模块
 */
public class WishWholeModel extends BaseModel implements WishWholeContract.IModel {

    /**
     * 我的心愿申请记录
     * @param page  页数
     */
    @Override
    public void myWish(String page, CallBack<MyWishBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", UserHelper.getUser_id());
        map.put("page", page);
        // Ten records per page, matching the review model. Only the status filter differs: "-1"
        // here, "0" there.
        map.put("per", "10");
        map.put("status", "-1");
        normalServer().request(mApi.myWish(map), callBack);
    }

    //点赞心愿
    @Override
    public void zanWish(String dataID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The like request carries uid and token but no userID, and the wish is identified only by
        // dataID.
        map.put("dataID", dataID);
        normalServer().request(mApi.zanWish(map), callBack);
    }
}
