/*
 * Builds a string form map for each of the three requests and hands the matching mApi call to
 * normalServer().request together with the caller's CallBack. Every map starts with the logged-in
 * user's uid and token from UserHelper, then adds the fields of that request.
 */
package com.evrilix.smallnail.fragment.hometop.fabulous;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FabulousModel extends BaseModel implements FabulousContract.IModel {

    @Override
    public void myDynamic(String cityCode, String momentType, String page, String timeSort,
                          String latitude, String lontitude, String per, CallBack<MyDynamicBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());

        map.put("page", page);
        map.put("per", per);
        map.put("momentType", momentType);
        map.put("timeSort", timeSort);
        // distance and needComment are fixed values in every list request and are not taken from
        // the caller.
        map.put("distance", "0");
        map.put("needComment", "1");
        // The city code and coordinates are added only when they are neither null nor empty, so a
        // missing location leaves the keys out rather than sending empty values. The lontitude
        // parameter is sent under the key "longitude".
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(lontitude)) {
            map.put("longitude", lontitude);
        }

        normalServer().request(mApi.myDynamic(map), callBack);
    }

    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // userID carries the target user's id, separate from uid, which identifies the logged-in
        // user.
        map.put("userID", userID);

        normalServer().request(mApi.cancelFollow(map), callBack);
    }

    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentID);
        normalServer().request(mApi.clickZan(map), callBack);
    }
}
