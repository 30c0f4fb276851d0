/*
 * Sends the block list requests through the shared network layer. Each method builds a new form
 * map with the current user's uid and token from UserHelper, adds its own fields and passes mApi's
 * call to normalServer().request. The result reaches the caller only through the given callback.
 */
package com.evrilix.smallnail.activitymy.blacklist;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.BlacklistBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class BlacklistModel extends BaseModel implements BlacklistContract.IModel {

    @Override
    public void getBlackList(CallBack<BlacklistBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        normalServer().request(mApi.getBlackList(params), callBack);
    }

    @Override
    public void removeBlack(String blockUserIDs, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // The id string is sent as given; with one id it unblocks that single user.
        params.put("blockUserIDs", blockUserIDs);
        normalServer().request(mApi.removeBlack(params), callBack);
    }
}
