/*
 * Builds the request parameters for the list and unfollow calls from the given values plus the
 * stored user id and token. It then hands each call to normalServer together with the caller's
 * CallBack.
 */
package com.evrilix.smallnail.fragment.mailpager.fans;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FansModel extends BaseModel implements FansContract.IModel {
    @Override
    public void fansList(String pages, String loc_lat, String loc_lng,CallBack<FollowsListBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("page", pages);
        // Every list request uses a fixed page size of 10 and a fixed distance value of 100000.
        params.put("per", "10");
        params.put("distance","100000");
        // Each coordinate is sent only when non-empty, so a null or blank value leaves its key out
        // entirely.
        if (!TextUtils.isEmpty(loc_lat)) {
            params.put("latitude", loc_lat);
        }
        if (!TextUtils.isEmpty(loc_lng)) {
            params.put("longitude", loc_lng);
        }
        normalServer().request(mApi.fansList(params), callBack);
    }

    @Override
    public void cancelFollow(String attentionID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("userID", attentionID);
        normalServer().request(mApi.cancelFollow(params), callBack);
    }
}
