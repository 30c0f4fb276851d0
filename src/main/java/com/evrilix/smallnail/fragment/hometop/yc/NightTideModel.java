/*
 * Builds the form parameters for each of the screen's requests and passes them, with the caller's
 * callback, to the shared server call. Every request except homeBanner starts from the logged-in
 * user's id and token, read from UserHelper. Optional values are added only when non-empty, so a
 * blank filter is left out rather than sent empty. mApi and normalServer are inherited from
 * BaseModel, and each method here only picks the endpoint and fills the map.
 */
package com.evrilix.smallnail.fragment.hometop.yc;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NightTideModel extends BaseModel implements NightTideContract.IModel {
    /**
     * page, per and momentType are put even when null or empty, and needComment is always 1.
     * Example: cityCode "" and sortBy "2" give a map holding sortBy but no cityCode key.
     */
    @Override
    public void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, String per, CallBack<MyDynamicBean> callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("page",page);
        map.put("per",per);
        map.put("momentType",momentType);
        map.put("needComment","1");
        // TextUtils.isEmpty is true for null and for length zero, so both are skipped; a string of
        // one space would still be sent.
        if (!TextUtils.isEmpty(cityCode)){
            map.put("cityCode",cityCode);
        }
        if (!TextUtils.isEmpty(sortBy)){
            map.put("sortBy",sortBy);
        }
        if (!TextUtils.isEmpty(distance)){
            map.put("distance",distance);
        }
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude",latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude",longitude);
        }
        if (!TextUtils.isEmpty(timeSort)){
            map.put("timeSort",timeSort);
        }
        normalServer().request(mApi.myDynamic(map),callBack);
    }
    
    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("userID",userID);
        normalServer().request(mApi.cancelFollow(map),callBack);
    }
    
    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("momentID",momentID);
        normalServer().request(mApi.clickZan(map),callBack);
    }
    
    /**
     * Sends an empty map, with no uid or token.
     */
    @Override
    public void homeBanner(CallBack<HomeBannerBean> callBack) {
        HashMap<String,String> map=new HashMap<>();
        normalServer().request(mApi.homeBanner(map),callBack);
    }
    
    @Override
    public void nightTideList(String page, String distance, String latitude, String longitude, CallBack<NightTideListBean> callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("page",page);
        map.put("per","10");
        map.put("momentType","1");
        map.put("isRecommend","1");
        if (!TextUtils.isEmpty(distance)){
            map.put("distance",distance);
        }
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude",latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude",longitude);
        }
        normalServer().request(mApi.nightTideList(map),callBack);
    }
}
