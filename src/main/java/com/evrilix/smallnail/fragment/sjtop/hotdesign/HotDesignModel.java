/*
 * Builds the request parameters for three calls (the paged moment list, unfollowing a user and the
 * like call) and hands each to the shared server together with the caller's callback. Every
 * request carries the logged-in user's uid and token from UserHelper, and results come back only
 * through the callback.
 */
package com.evrilix.smallnail.fragment.sjtop.hotdesign;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class HotDesignModel extends BaseModel implements HotDesignContract.IModel {


    //获取朋友圈列表信息
    @Override
    public void myDynamic(String address, String momentType, String page, String sortBy,
                          String distance, String latitude, String longitude, String timeSort,
                          String per, CallBack<MyDynamicBean> callBack) {
        // The keys uid, token, page, per, momentType and needComment="1" are always sent; the
        // remaining filters are added only when non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        map.put("per", per);
        map.put("momentType", momentType);
        map.put("needComment","1");
        // TextUtils.isEmpty treats null and "" alike, so a caller can pass either to leave a
        // filter out; for example, latitude null and longitude "" send neither key. The address
        // value is sent under the key cityCode.
        if (!TextUtils.isEmpty(address)) {
            map.put("cityCode",address);
        }
        if (!TextUtils.isEmpty(sortBy)) {
            map.put("sortBy",sortBy);
        }
        if (!TextUtils.isEmpty(distance)) {
            map.put("distance",distance);
        }
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude",latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude",longitude);
        }
        if (!TextUtils.isEmpty(timeSort)) {
            map.put("timeSort",timeSort);
        }
        normalServer().request(mApi.myDynamic(map), callBack);
    }

    //取消关注接口
    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", userID);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }

    //朋友圈点赞或取消点赞接口
    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentID);
        normalServer().request(mApi.clickZan(map), callBack);
    }
}
