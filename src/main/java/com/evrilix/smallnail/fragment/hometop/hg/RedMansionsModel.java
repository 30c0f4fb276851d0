/*
 * Builds the form parameters for this screen's three server calls and hands each request, with the
 * caller's callback, to normalServer(). The list and like requests carry the current user's uid
 * and token from UserHelper. The banner request sends an empty map.
 */
package com.evrilix.smallnail.fragment.hometop.hg;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class RedMansionsModel extends BaseModel implements RedMansionsContract.IModel {
    @Override
    public void nightTideList(String page, String distance, String latitude, String longitude, CallBack<NightTideListBean> back) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        stringMap.put("page", page);
        // The page size is fixed at 10, and the list is always requested with momentType "2" and
        // isRecommend "-1".
        stringMap.put("per", "10");
        stringMap.put("momentType", "2");
        stringMap.put("isRecommend", "-1");
        // Optional values are left out rather than sent empty; for example, with no location
        // known, the request carries only distance and the fixed keys.
        if (!TextUtils.isEmpty(distance)) {
            stringMap.put("distance", distance);
        }
        if (!TextUtils.isEmpty(latitude)) {
            stringMap.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            stringMap.put("longitude", longitude);
        }
        normalServer().request(mApi.nightTideList(stringMap), back);
    }

    @Override
    public void zanNight(String dataID, CallBack<ClickZanBean> back) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        stringMap.put("dataID", dataID);
        // A like sends just the user's uid and token and the item's dataID.
        normalServer().request(mApi.zanNight(stringMap), back);
    }

    @Override
    public void homeBanner(CallBack<HomeBannerBean> back) {
        HashMap<String, String> stringMap = new HashMap<>();
        normalServer().request(mApi.homeBanner(stringMap), back);
    }
}
