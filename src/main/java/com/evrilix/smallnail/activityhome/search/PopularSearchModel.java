/*
 * Builds the parameter map for each search-screen request and hands the matching mApi call, with
 * the caller's CallBack, to normalServer().request. Most requests carry the current user's uid and
 * token from UserHelper. popularSearch sends an empty map, and checkText sends only the text. No
 * reply is handled here; that is left to the callback.
 */
package com.evrilix.smallnail.activityhome.search;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.ActivitListBean;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PopularSearchModel extends BaseModel implements PopularSearchContract.IModel {

    @Override
    public void popularSearch(CallBack<PopularSearchBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        // Sends no parameters, not even uid or token.
        normalServer().request(mApi.popularSearch(map), callBack);
    }

    @Override
    public void myDynamic(String lat, String lng, String text, CallBack<MyDynamicBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Fixed paging: always page "1" with per "50", so only that one page is requested.
        // distance and needComment are also constant.
        map.put("page", "1");
        map.put("per", "50");
        map.put("distance", "100000");

        map.put("needComment", "1");
        // TextUtils.isEmpty is true for both null and "", so a missing latitude, longitude or
        // keyword is left out of the map rather than sent blank.
        if (!TextUtils.isEmpty(lat)) {
            map.put("latitude", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            map.put("longitude", lng);
        }
        if (!TextUtils.isEmpty(text)) {
            map.put("keywords", text);
        }
        normalServer().request(mApi.myDynamic(map), callBack);
    }

    @Override
    public void cancelFollow(String userid, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // userID carries the userid argument and is separate from uid, which holds the current
        // user's id from UserHelper.
        map.put("userID", userid);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }

    @Override
    public void clickZan(String id, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // momentID is the caller's id, sent unchanged alongside uid and token.
        map.put("momentID", id);
        normalServer().request(mApi.clickZan(map), callBack);
    }

    @Override
    public void activitList(CallBack<ActivitListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Same fixed paging as myDynamic: page "1", per "50".
        map.put("page", "1");
        map.put("per", "50");

        normalServer().request(mApi.activitList(map), callBack);
    }

    @Override
    public void checkText(String s, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // Only the text is sent, with no uid or token.
        map.put("text", s);

        normalServer().request(mApi.checkText(map), callBack);
    }
}
