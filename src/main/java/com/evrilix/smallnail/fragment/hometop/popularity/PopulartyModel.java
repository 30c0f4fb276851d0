/*
 * Builds the parameter maps for the moment list, follow-toggle and like requests and sends each
 * one through normalServer() with the matching mApi call. Every request carries the signed-in
 * user's uid and token from UserHelper, and results go back through the callback given by the
 * caller.
 */
package com.evrilix.smallnail.fragment.hometop.popularity;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PopulartyModel extends BaseModel implements PopularityContract.IModel{


    @Override
    public void myDynamic(String city,String momentType, String page, String timeSort, String latitude, String longitude, String per, CallBack<MyDynamicBean> callBack) {
        // page and per are passed as given; distance and needComment are fixed values, so callers
        // cannot change them.
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("uid", UserHelper.getUserid());
        paramMap.put("token",UserHelper.getToken());
        paramMap.put("page",page);
        paramMap.put("per",per);
        paramMap.put("momentType",momentType);
        paramMap.put("timeSort",timeSort);
        paramMap.put("distance","0");
        paramMap.put("needComment","1");
        // City code and coordinates are sent only when non-empty, so a null or empty value omits
        // the key instead of sending it blank.
        if (!TextUtils.isEmpty(city)){
            paramMap.put("cityCode",city);
        }
        if (!TextUtils.isEmpty(latitude)) {
            paramMap.put("latitude",latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            paramMap.put("longitude",longitude);
        }
        paramMap.put("sortBy","sumCount");//按热度排序
        normalServer().request(mApi.myDynamic(paramMap),callBack);
    }

    @Override
    public void cancelFollow(String userid, CallBack<CancelFollowBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        // The target user's ID goes under "userID", separate from the caller's own "uid".
        map.put("userID",userid);

        normalServer().request(mApi.cancelFollow(map),callBack);
    }

    @Override
    public void clickZan(String momenID, CallBack<ClickZanBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid",UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("momentID",momenID);

        normalServer().request(mApi.clickZan(map),callBack);
    }
}
