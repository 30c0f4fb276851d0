/*
 * Sends the coupon-detail request with the current user's credentials and passes the response to
 * the callback it is given.
 */
package com.evrilix.smallnail.activitymy.usecoupon;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CouponDetaBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class UseCouponModel extends BaseModel implements UseCouponContract.IModel {
    @Override
    public void couponDeta(String id, CallBack<CouponDetaBean> callBack) {
        // Three fields go out: uid and token from UserHelper, and dataID carrying the coupon id
        // that the presenter passed in.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", id);
        // normalServer and mApi come from BaseModel; the callback's methods then receive the
        // outcome.
        normalServer().request(mApi.couponDeta(map), callBack);

    }
}
