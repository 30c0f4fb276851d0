/*
 * Builds form-style parameter maps for two requests and hands each to `normalServer().request`
 * together with the caller's callback, which receives the reply. The two requests are loading a
 * topic's moments and liking one moment. Both maps always carry the current user's `uid` and
 * `token`. Optional filters are added to the moments map only when they are non-empty.
 */
package com.evrilix.smallnail.fragment.topicdeta.newest;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NewestModel extends BaseModel implements NewestContract.IModel {
    @Override
    public void myDynamic(String topicID, String page, String sortBy, String distance, String latitude, String longitude,String userGender ,String ageStart ,String ageEnd ,String isSameHobby,String per,
                          CallBack<MyDynamicBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // The credentials come from `UserHelper` on every call, so they reflect whoever is logged
        // in at request time.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // `page`, `per` and `topicID` are put unconditionally; a `HashMap` accepts null values, so
        // a null argument is stored as a null entry.
        map.put("page", page);
        map.put("per", per);
        map.put("topicID", topicID);
        // `TextUtils.isEmpty` is true for both null and "", so passing either for `sortBy` (or any
        // filter below) omits the key entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(sortBy)) {
            map.put("sortBy", sortBy);
        }
        if (!TextUtils.isEmpty(distance)) {
            map.put("distance", distance);
        }
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(userGender)) {
            map.put("userGender", userGender);
        }
        if (!TextUtils.isEmpty(ageStart)) {
            map.put("ageStart", ageStart);
        }
        if (!TextUtils.isEmpty(ageEnd)) {
            map.put("ageEnd", ageEnd);
        }
        if (!TextUtils.isEmpty(isSameHobby)) {
            map.put("isSameHobby", isSameHobby);
        }
        // `mApi` and `normalServer` come from `BaseModel`; the reply or error is delivered to
        // `callBack`.
        normalServer().request(mApi.myDynamic(map), callBack);
    }

    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Liking needs only `momentID` besides the credentials.
        map.put("momentID", momentID);
        normalServer().request(mApi.clickZan(map), callBack);
    }

}
