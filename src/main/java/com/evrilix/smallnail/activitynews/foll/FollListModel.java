/*
 * Builds the form maps for the followed-users list request and the unfollow request, adds the
 * stored uid and token to each, and hands them to normalServer with the caller's CallBack.
 */
package com.evrilix.smallnail.activitynews.foll;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FollListModel extends BaseModel implements FollListContract.IModel {



    @Override
    public void fansList(String pages, String distance, String longitude,CallBack<FollowsListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", pages);
        // Each page holds 10 users, and the distance limit is fixed at 100000 for every request.
        map.put("per", "10");
        map.put("distance", "100000");
        // Coordinates are sent only when non-empty, so empty strings ask for the list without
        // location; the second parameter is sent as latitude.
        if (!TextUtils.isEmpty(distance)) {
            map.put("latitude", distance);
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        normalServer().request(mApi.fansList(map), callBack);
    }

    @Override
    public void cancelFollow(String userID,CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", userID);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }
}
