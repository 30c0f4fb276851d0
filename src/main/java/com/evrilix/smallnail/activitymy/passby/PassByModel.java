/*
 * Builds the form parameters for the two requests and sends them through normalServer().request
 * using mApi, handing each result to the caller's callback. Every request carries the logged-in
 * user's uid and token from UserHelper.
 */
package com.evrilix.smallnail.activitymy.passby;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.PassByBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe: 路人甲-model
 **/
public class PassByModel extends BaseModel implements PassByContract.IModel {


    @Override
    public void passBy(String page, CallBack<PassByBean> callBack) {
        Map<String, String> passbyMap = new HashMap<>();
        passbyMap.put("uid", UserHelper.getUserid());
        passbyMap.put("token", UserHelper.getToken());
        passbyMap.put("page", page);
        // Page size is fixed at 10 items per request.
        passbyMap.put("per", "10");
        normalServer().request(mApi.passBy(passbyMap), callBack);
    }

    @Override
    public void cancelFollow(String followID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> followMap = new HashMap<>();
        followMap.put("uid", UserHelper.getUserid());
        followMap.put("token", UserHelper.getToken());
        // The id of the user to stop following is sent under the key "userID".
        followMap.put("userID", followID);
        normalServer().request(mApi.cancelFollow(followMap), callBack);
    }
}
