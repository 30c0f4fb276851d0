/*
 * Builds the request parameters for the coupon list and sends them through normalServer with the
 * caller's callback.
 */
package com.evrilix.smallnail.fragment.coupontop.counot;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CouponNotModel extends BaseModel implements CouponNotContract.IModel {

    @Override
    public void myCoupon(String gysid, String couponType, CallBack<MyCouponBean> back) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("couponType", couponType);
        // status is fixed at "1" here, while CouponExpiredModel sends "3". The other fixed and
        // user parameters match.
        map.put("status", "1");
        map.put("showType", "1");
        // gysID is added only for a non-null, non-empty gysid, so the fragment's type-0 call sends
        // none.
        if (!TextUtils.isEmpty(gysid)) {
            map.put("gysID", gysid);
        }
        normalServer().request(mApi.myCoupon(map), back);
    }
}
