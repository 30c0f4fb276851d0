/*
 * Builds request parameters for the nearby list, unfollowing and liking, and sends each through
 * normalServer() with mApi, passing the result to the given callback. Every request carries uid
 * and token from UserHelper; when no user is logged in these hold whatever UserHelper returns. The
 * fragment's empty latitude and longitude strings become missing parameters here.
 */
package com.evrilix.smallnail.fragment.marketpager.nearby;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NearbyModel extends BaseModel implements NearbyContract.IModel {

    @Override
    public void myDynamic(String page, String latitude, String longitude, String per, CallBack<MyDynamicBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("page", page);
        params.put("per", per);
        // Fixed values are sent with every list request: distance "100000" and needComment "1".
        params.put("distance", "100000");
        params.put("needComment", "1");
        // TextUtils.isEmpty covers both null and "", so either leaves the parameter out.
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }
        // The page and per strings pass through unchanged, so the fragment's paging arithmetic
        // alone decides which rows come back.
        normalServer().request(mApi.myDynamic(params), callback);
    }

    @Override
    public void cancelFollow(String others_id, CallBack<CancelFollowBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("userID", others_id);
        normalServer().request(mApi.cancelFollow(params), callback);
    }

    @Override
    public void clickZan(String moment_id, CallBack<ClickZanBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", moment_id);
        normalServer().request(mApi.clickZan(params), callback);
    }
}
