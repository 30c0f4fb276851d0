/*
 * Builds the request parameter map for each call on the circle page and passes it to a server
 * helper along with the caller's callback. Every method except releaseType first adds the current
 * user's uid and token from UserHelper. Most calls go through normalServer with mApi and return
 * typed beans. releaseType goes through noGsonServer with mApiNoGson, so its callback receives the
 * raw response string. Optional fields are added only when TextUtils.isEmpty is false, which
 * treats null and "" alike.
 */
package com.evrilix.smallnail.fragment.marketpager.circle;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.FollowMarketBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CircleModel extends BaseModel implements CircleContract.IModel {
    @Override
    public void myInfo(CallBack<MyInfoBean> back) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", UserHelper.getUserid());
        maps.put("token", UserHelper.getToken());
        normalServer().request(mApi.myInfo(maps), back);
    }

    @Override
    public void releaseType(CallBack<String> back) {
        HashMap<String, String> params = new HashMap<>();
        // The map is sent empty, with no uid or token. The callback is typed String because this
        // path is not parsed into a bean; CirclePresenter.releaseType runs Gson on it itself.
        noGsonServer().requestNoGson(mApiNoGson.releaseType(params), back);
    }

    @Override
    public void followMarket(String circleId, CallBack<FollowMarketBean> back) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", UserHelper.getUserid());
        maps.put("token", UserHelper.getToken());
        // A null or empty circleId leaves the circleID key out entirely instead of sending a blank
        // value.
        if (!TextUtils.isEmpty(circleId)) {
            maps.put("circleID", circleId);
        }
        normalServer().request(mApi.followMarket(maps), back);
    }

    @Override
    public void myDynamic(String circleIds, String page, String latitude, String longitude, String per,CallBack<MyDynamicBean> back) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", UserHelper.getUserid());
        maps.put("token", UserHelper.getToken());
        // page and per are put without checks. HashMap accepts nulls, so a null here becomes a
        // null-valued entry rather than an omitted key.
        maps.put("page", page);
        maps.put("per", per);
        // distance and needComment are fixed values sent on every dynamic request. Callers cannot
        // change them through this method.
        maps.put("distance","100000");
        maps.put("needComment","1");
        // Latitude and longitude are checked separately, so a call can send one coordinate without
        // the other.
        if (!TextUtils.isEmpty(latitude)){
            maps.put("latitude",latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            maps.put("longitude",longitude);
        }
        // All circle ids travel as one string under circleIDs, and the key is dropped when that
        // string is empty.
        if (!TextUtils.isEmpty(circleIds)){
            maps.put("circleIDs",circleIds);
        }
        normalServer().request(mApi.myDynamic(maps), back);
    }

    @Override
    public void cancelFollow(String userId, CallBack<CancelFollowBean> back) {
        Map<String,String> maps=new HashMap<>();
        maps.put("uid",UserHelper.getUserid());
        maps.put("token",UserHelper.getToken());
        maps.put("userID",userId);
        normalServer().request(mApi.cancelFollow(maps),back);
    }

    @Override
    public void clickZan(String momentId, CallBack<ClickZanBean> back) {
        Map<String,String> maps=new HashMap<>();
        maps.put("uid",UserHelper.getUserid());
        maps.put("token",UserHelper.getToken());
        maps.put("momentID",momentId);
        normalServer().request(mApi.clickZan(maps),back);
    }
}
