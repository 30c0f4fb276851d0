/*
 * Builds the form fields for each night-club and comment request and hands them, with the caller's
 * callback, to the shared normalServer helper. Every request carries the current user's uid and
 * token, read from UserHelper at call time, plus the ids for that call. The result is delivered
 * only through the callback.
 */
package com.evrilix.smallnail.activityhome.yechao.comm;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NightCommModel extends BaseModel implements NightCommContract.IModel{



    @Override
    public void nightDetails(String dataID, CallBack<NightDetailsBean> callBack) {
        // A new map per call keeps requests independent. Values are not checked, and a HashMap
        // accepts nulls, so a null id is stored as is.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", dataID);
        normalServer().request(mApi.nightDetails(map), callBack);
    }

    @Override
    public void yedianComm(String nightClubID, CallBack<YedianCommentBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("nightClubID", nightClubID);
        normalServer().request(mApi.yedianComm(map), callBack);
    }

    @Override
    public void commentHongg(String nightClubID, String msge, String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("nightClubID", nightClubID);
        map.put("comment", msge);
        // commentID is optional. TextUtils.isEmpty is true for null or "", and in that case the
        // field is left out rather than sent empty. For example, commentID "" yields only uid,
        // token, nightClubID and comment.
        if (!TextUtils.isEmpty(commentID)) {
            map.put("commentID", commentID);
        }
        normalServer().request(mApi.commentHongg(map), callBack);
    }

    @Override
    public void zanHonggComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("commentID", commentID);
        normalServer().request(mApi.zanHonggComm(map), callBack);
    }

    @Override
    public void delHonggComm(String commentID, CallBack<SmsCodeBean> callBack) {
        // Deleting and liking a comment send the same three fields and differ only in the API
        // method called.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("commentID", commentID);
        normalServer().request(mApi.delHonggComm(map), callBack);
    }


    @Override
    public void zanNight(String dataID, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", dataID);
        normalServer().request(mApi.zanNight(map), callBack);
    }
}
