/*
 * Builds parameter maps for the fans list and unfollow requests and hands them, with the caller's
 * CallBack, to the shared server helper. Each request carries the logged-in user's id and token
 * from UserHelper.
 */
package com.evrilix.smallnail.activityhome.otherfans;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class OtherFansModel extends BaseModel implements OtherFansContract.IModel {
    @Override
    public void fansList(String id, String page, String latitude, String longitude, CallBack<FollowsListBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("userID", id);
        params.put("page", page);
        // Page size is fixed at 10 and the search distance at 100000, so every call asks for ten
        // entries per page.
        params.put("per", "10");
        params.put("distance", "100000");
        // TextUtils.isEmpty is true for both null and "", so missing coordinates are left out of
        // the request instead of being sent blank.
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }

        normalServer().request(mApi.fansList(params), callBack);
    }

    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // Here userID is the fan being unfollowed, not the profile owner that is passed to
        // fansList.
        params.put("userID", userID);
        normalServer().request(mApi.cancelFollow(params), callBack);
    }
}
