/*
 * Builds the form parameters for three server calls: loading a page of moments, a follow request
 * for a user id and a like request for a moment id. Each map goes to the shared request helper
 * with the caller's callback, which alone receives the result. Every call carries the logged-in
 * user's uid and token from UserHelper.
 */
package com.evrilix.smallnail.fragment.hometop.comment;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CommentModel extends BaseModel implements CommentContract.IModel {


    @Override
    public void myDynamic(String cityCode, String momentType, String page,
                          String timeSort, String latitude, String longitude, String per, CallBack<MyDynamicBean> callBack) {
        // The list request always sends distance "0", needComment "1" and sortBy "commentCount".
        // cityCode, latitude and longitude are added only when non-empty, so a missing value sends
        // no key at all.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        map.put("per", per);
        map.put("momentType", momentType);
        map.put("timeSort", timeSort);
        map.put("distance", "0");
        map.put("needComment", "1");
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);//纬度
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);//经度
        }

        map.put("sortBy","commentCount");

        normalServer().request(mApi.myDynamic(map), callBack);
    }

    @Override
    public void cancelFollow(String id, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The target user's id goes under "userID", separate from the caller's own "uid".
        map.put("userID", id);

        normalServer().request(mApi.cancelFollow(map), callBack);
    }

    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentID);
        normalServer().request(mApi.clickZan(map), callBack);
    }
}
