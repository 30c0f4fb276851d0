/*
 * Builds parameter maps for two server calls: the topic's dynamic list and a like on one moment.
 * Each map starts with the logged-in user's uid and token from UserHelper. The matching mApi
 * request and the caller's callback are then passed to normalServer(), so results come back
 * through the callback and not as a return value.
 */
package com.evrilix.smallnail.fragment.topicdeta.hottest;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class HottestModel extends BaseModel implements HottestContract.IModel {


    @Override
    public void myDynamic(String topicID,String page, String sortBy, String distance, String latitude,
                          String longitude, String userGender, String ageStart, String ageEnd,
                          String sameInterest, String per, CallBack<MyDynamicBean> dataCallBack) {
        Map<String, String> map = new HashMap<>();
        String uid = UserHelper.getUserid();
        String token = UserHelper.getToken();
        map.put("uid", uid);
        map.put("token", token);
        map.put("page", page);
        map.put("per", per);
        map.put("topicID",topicID);

        //默认按人数排序
        map.put("sortBy", "sumCount");

        //排序参数
        if (!TextUtils.isEmpty(sortBy)) map.put("sortBy", sortBy);
        //用户筛选参数
        if (!TextUtils.isEmpty(distance)) map.put("distance", distance);
        // Empty or null filters are left out rather than sent blank; with distance "" and latitude
        // "31.2", only latitude is added. A non-empty sortBy, put just before, replaces the
        // default sumCount because HashMap.put overwrites the key.
        if (!TextUtils.isEmpty(latitude)) map.put("latitude", latitude);
        if (!TextUtils.isEmpty(longitude)) map.put("longitude", longitude);
        if (!TextUtils.isEmpty(userGender)) map.put("userGender", userGender);
        if (!TextUtils.isEmpty(ageStart)) map.put("ageStart", ageStart);
        if (!TextUtils.isEmpty(ageEnd)) map.put("ageEnd", ageEnd);
        // The sameInterest argument is sent under the key isSameHobby.
        if (!TextUtils.isEmpty(sameInterest)) map.put("isSameHobby", sameInterest);

        normalServer().request(mApi.myDynamic(map),dataCallBack);
    }

    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> dataCallBack) {
        Map<String, String> map = new HashMap<>();
        String uid = UserHelper.getUserid();
        String token = UserHelper.getToken();
        map.put("uid", uid);
        map.put("token", token);
        // A like request carries only the credentials and the momentID.
        map.put("momentID", momentID);
        normalServer().request(mApi.clickZan(map),dataCallBack);
    }
}
