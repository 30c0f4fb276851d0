/*
 * Builds request parameter maps for four street-photo endpoints and sends each through
 * normalServer().request, with the result going to the caller's CallBack. The dynamic-list,
 * unfollow and like requests carry uid and token from UserHelper; the banner request sends an
 * empty map. myDynamic always sends paging, momentType and a fixed needComment, and adds the six
 * optional filters only when they are non-empty.
 */
package com.evrilix.smallnail.fragment.hometop.street;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class StreetPhotoModel extends BaseModel implements StreetPhotoContract.IModel {
    @Override
    public void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, String per, CallBack<MyDynamicBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // uid and token are read from UserHelper on every call; the model does not cache them.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // page, per and momentType are put unconditionally, unlike the filters below.
        map.put("page", page);
        map.put("per", per);
        map.put("momentType", momentType);
        // needComment is hard-coded to "1" in every dynamic-list request.
        map.put("needComment", "1");
        // TextUtils.isEmpty treats null and "" alike, so either one omits the key. For example,
        // cityCode "" with sortBy "2" yields a map that has sortBy but no cityCode key.
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(sortBy)) {
            map.put("sortBy", sortBy);
        }
        if (!TextUtils.isEmpty(distance)) {
            map.put("distance", distance);
        }
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(timeSort)) {
            map.put("timeSort", timeSort);
        }
        // The map goes to mApi.myDynamic, and the callback receives a MyDynamicBean.
        normalServer().request(mApi.myDynamic(map), callBack);
    }

    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // userID is the user being unfollowed, separate from uid, which identifies the caller.
        map.put("userID", userID);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }

    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // momentID names the moment being liked. The request carries no other payload.
        map.put("momentID", momentID);
        normalServer().request(mApi.clickZan(map), callBack);
    }

    @Override
    public void homeBanner(CallBack<HomeBannerBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // The banner request sends no uid or token, only an empty map.
        normalServer().request(mApi.homeBanner(map), callBack);
    }
}
