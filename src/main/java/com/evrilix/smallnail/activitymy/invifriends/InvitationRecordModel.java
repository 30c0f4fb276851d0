/*
 * Builds string form maps for the two server calls and hands them, with the callback, to
 * normalServer().request. Both maps start with the logged-in user's uid and token from UserHelper.
 * The callback receives the parsed bean, or a failure or network-error signal, and the presenter
 * interprets the result.
 */
package com.evrilix.smallnail.activitymy.invifriends;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.InvitationRecordBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class InvitationRecordModel extends BaseModel implements InvitationRecordContract.IModel {

    @Override
    public void invitationRecord(String latitude, String longitude, CallBack<InvitationRecordBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Each coordinate is added only when non-empty, so a missing location sends neither key. A
        // blank latitude alone drops only latitude.
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        normalServer().request(mApi.invitationRecord(map), callBack);
    }

    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // "userID" is the user being unfollowed, distinct from "uid", the caller.
        map.put("userID", userID);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }

}
