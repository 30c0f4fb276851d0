/*
 * Fetches the current user's info by sending the uid and token from UserHelper as request
 * parameters. The callback supplied by the presenter receives the result.
 */
package com.evrilix.smallnail.activitymy.yqhy;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class InvitationFriendsModel extends BaseModel implements InvitationFriendsContract.IModel {
    @Override
    public void myInfo(CallBack<MyInfoBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // normalServer() runs the mApi.myInfo call and delivers success, failure or network error
        // to the callback.
        normalServer().request(mApi.myInfo(map), callBack);
    }
}
