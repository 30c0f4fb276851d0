/*
 * Builds the form map for the coupon-list request from the stored user id and token. It passes the
 * call to the shared server helper, which answers through the given callback.
 */
package com.evrilix.smallnail.fragment.coupontop.couwhole;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CouponWholeModel extends BaseModel implements CouponWholeContract.IModel {
    @Override
    public void myCoupon(String gysId, String couponType, CallBack<MyCouponBean> callBack) {
        Map<String , String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());//用户id
        map.put("token", UserHelper.getToken());//用户token
        map.put("couponType", couponType);//0:全部  1：单个供应商
        // This model sends status "0", where the used-coupon model sends "2"; the rest of the
        // request is the same.
        map.put("status", "0");
        map.put("showType", "1");
        // gysID is added only when non-empty, so the browse-mode call, which passes "", omits the
        // key.
        if (!TextUtils.isEmpty(gysId)) {
            map.put("gysID", gysId);
        }
        normalServer().request(mApi.myCoupon(map), callBack);
    }
}
