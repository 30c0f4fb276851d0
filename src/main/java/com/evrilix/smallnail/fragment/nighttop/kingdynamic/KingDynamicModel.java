/*
 * Builds the parameter maps for three feed requests and sends each through normalServer() with the
 * matching mApi call, handing the result to the caller's CallBack. Every request carries the
 * stored user id and token alongside its own fields.
 */
package com.evrilix.smallnail.fragment.nighttop.kingdynamic;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class KingDynamicModel extends BaseModel implements KingDynamicContract.IModel {


    @Override
    public void myDynamic(String page, String distance, String latitude, String longitude,String locationName,String per,CallBack<MyDynamicBean> callBack) {
        Map<String , String > map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("page",page);
        map.put("per",per);
        // needComment is always "1". Distance, coordinates and location name are added only when
        // non-empty, so the fragment's no-location path sends no coordinates and a null
        // locationName is left out.
        map.put("needComment","1");
        if (!TextUtils.isEmpty(distance)){
            map.put("distance",distance);
        }
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude",latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude",longitude);
        }
        if (!TextUtils.isEmpty(locationName)){
            map.put("locationName",locationName);
        }
        normalServer().request(mApi.myDynamic(map),callBack);
    }

    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", userID);
        normalServer().request(mApi.cancelFollow(map),callBack);
    }
    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentID);
        normalServer().request(mApi.clickZan(map),callBack);
    }
}
