/*
 * Builds the form parameters for both requests, adds the signed-in user's uid and token to each,
 * and sends them through the shared server helper. The helper reports the result to the
 * presenter's callback.
 */
package com.evrilix.smallnail.fragment.pager.pagerdynamic;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PagerDynamicModel extends BaseModel implements PagerDynamicContract.IModel {
    @Override
    public void pagerPerson(String userID,String page ,String latitude,String longitude,String per, CallBack<PagerPersonBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("userID", userID);
        params.put("page", page);
        params.put("per", per);
        // Search radius and comment inclusion are fixed for every request; only the user, page,
        // size and location vary.
        params.put("distance", "100000");
        params.put("needComment", "1");
        // Empty or null coordinates are left out rather than sent blank, which is what happens
        // when the fragment has location turned off.
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }
        normalServer().request(mApi.pagerPerson(params), callBack);
    }

    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentID);
        normalServer().request(mApi.clickZan(params), callBack);
    }
}
