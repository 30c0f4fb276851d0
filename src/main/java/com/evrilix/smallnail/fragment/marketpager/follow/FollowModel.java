/*
 * Builds the form parameters for the three requests used by the followed-users feed (load a page,
 * switch following an author, like an entry) and hands each one to the shared server helper with
 * the caller's callback. Every request carries the stored user ID and token.
 */
package com.evrilix.smallnail.fragment.marketpager.follow;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FollowModel extends BaseModel implements FollowContract.IModel {
    @Override
    public void myDynamic(String page, String latitude, String longitude, String per, CallBack<MyDynamicBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // These fixed values are sent with every feed request.
        map.put("myFollowed", "1");
        map.put("page", page);//页码
        map.put("per", per);//每页加载
        map.put("distance", "100000");
        map.put("needComment", "1");
        // Empty coordinates are left out instead of being sent blank.
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);//纬度
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);//经度
        }
        // The callback receives the parsed response or a failure.
        normalServer().request(mApi.myDynamic(map), callBack);

    }

    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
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
