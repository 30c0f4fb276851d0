/*
 * Builds the request parameters for the coupon list and sends them through normalServer with the
 * caller's callback.
 */
package com.evrilix.smallnail.fragment.coupontop.couexpired;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CouponExpiredModel extends BaseModel implements CouponExpiredContract.IModel {

    @Override
    public void myCoupon(String gysid, String couponType, CallBack<MyCouponBean> back) {
        Map<String, String> map = new HashMap<>();
        // uid and token are read from UserHelper on each call. status is fixed at "3" here, while
        // CouponNotModel sends "1".
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("couponType", couponType);
        map.put("status", "3");
        map.put("showType", "1");
        // TextUtils.isEmpty covers null and "". So the fragment's type-0 call, which passes "",
        // sends no gysID.
        if (!TextUtils.isEmpty(gysid)) {
            map.put("gysID", gysid);
        }
        normalServer().request(mApi.myCoupon(map), back);
    }
}
