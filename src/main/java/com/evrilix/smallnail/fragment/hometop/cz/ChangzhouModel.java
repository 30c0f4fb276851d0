/*
 * Builds the request parameters for the three calls and hands each one to normalServer() with the
 * caller's CallBack. Every request goes out through mApi, and the reply arrives only through that
 * callback.
 */
package com.evrilix.smallnail.fragment.hometop.cz;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe Model层
 */
public class ChangzhouModel extends BaseModel implements ChangzhouContract.IModel {
    @Override
    public void myDynamic(String cityCode, String momentType, String page, String sortBy, String distance, String latitude, String longitude, String timeSort, CallBack<MyDynamicBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // Every myDynamic and clickZan request carries the uid and token that UserHelper returns
        // at call time.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Page size is fixed at 10 here; callers choose only the page.
        map.put("per", "10");
        map.put("momentType", momentType);
        // Optional filters are added only when TextUtils.isEmpty is false, and it treats null and
        // "" alike. For example, a null cityCode and an empty distance leave both keys out. page
        // and momentType above are put even when empty.
        if (!TextUtils.isEmpty(cityCode)){
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(sortBy)){
            map.put("sortBy", sortBy);
        }
        if (!TextUtils.isEmpty(distance)){
            map.put("distance", distance);
        }
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(timeSort)){
            map.put("timeSort", timeSort);
        }
        normalServer().request(mApi.myDynamic(map), callBack);
    }
    @Override
    public void clickZan(String momentId, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentId);
        normalServer().request(mApi.clickZan(map), callBack);

    }

    @Override
    public void homeBanner(CallBack<HomeBannerBean> callBack) {
        // The banner request carries no parameters, not even uid or token.
        HashMap<String, String> map = new HashMap<>();
        normalServer().request(mApi.homeBanner(map), callBack);
    }
}
