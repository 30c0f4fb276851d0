/*
 * Builds form-parameter maps for three recommendation-feed requests: loading the feed, unfollowing
 * a user and liking a moment. Each map is handed to the shared request runner together with the
 * caller's callback. Every map starts with the current user's uid and token, which are read from
 * UserHelper at the moment of the call.
 */
package com.evrilix.smallnail.fragment.marketpager.recomm;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class RecommModel extends BaseModel implements RecommContract.IModel {

    @Override
    public void myDynamic(String page, String latitude, String longitude, String per, CallBack<MyDynamicBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("isRecommend", "1");
        map.put("page", page);
        map.put("per", per);
        // These fixed values are sent on every feed request whatever the arguments are: the
        // recommended flag, a 100000 distance and the request for comments.
        map.put("distance", "100000");
        map.put("needComment", "1");
        // Coordinates are optional: an empty or null latitude or longitude omits that key
        // entirely. For example, latitude "" with longitude "116.3" sends only the longitude key.
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        normalServer().request(mApi.myDynamic(map), callBack);
    }

    @Override
    public void cancelFollow(String string, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", string);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }

    @Override
    public void clickZan(String string, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", string);
        normalServer().request(mApi.clickZan(map), callBack);
    }
}
