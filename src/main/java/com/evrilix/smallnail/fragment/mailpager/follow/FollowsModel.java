/*
 * Builds the request parameters for the follows list and for unfollowing, adding the stored user
 * id and token to each. Both requests go through the shared normal server with the caller's
 * callback.
 */
package com.evrilix.smallnail.fragment.mailpager.follow;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FollowsModel extends BaseModel implements FollowsContract.IModel {

    @Override
    public void followsList(String page,String latitude,String longitude,CallBack<FollowsListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Every list request sends a fixed page size of 10 and a distance parameter of 100000.
        map.put("per","10");
        map.put("distance", "100000");
        // TextUtils.isEmpty is true for null as well as for an empty string, so missing
        // coordinates are left out of the map entirely.
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude",latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude",longitude);
        }
        normalServer().request(mApi.followsList(map), callBack);
    }
    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", userID);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }
}
