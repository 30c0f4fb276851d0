/*
 * Builds the form maps for the two coupon requests, adding the stored user id and token to each,
 * and hands them to the shared server request together with the caller's callback.
 */
package com.evrilix.smallnail.fragment.hgtop.redcoupon;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HonggCouponBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class RedCouponModel extends BaseModel implements RedCouponContract.IModel{

    @Override
    public void honggCoup(String page, String nightId, CallBack<HonggCouponBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Pages hold 10 coupons, and couponType is fixed at 2 for every list request.
        map.put("per", "10");
        map.put("gysID", nightId);
        map.put("couponType", "2");
        normalServer().request(mApi.honggCoup(map),callBack);
    }

    @Override
    public void lingjCoup(String nightId, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The fragment passes the coupon's data id here, so that id goes out as tplID.
        map.put("tplID", nightId);
        normalServer().request(mApi.lingjCoup(map),callBack);
    }
}
