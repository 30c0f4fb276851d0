/*
 * Builds the form parameters for each comment-screen request and passes them, with the caller's
 * CallBack, to normalServer().request. Every request carries the logged-in user's uid and token
 * from UserHelper, plus either the activity id as "dataID" or a comment id as "commentID".
 */
package com.evrilix.smallnail.activityhome.activ.comm;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ActivCommentModel extends BaseModel implements ActivCommentContract.IModel {


    @Override
    public void huodDeta(String dataID, CallBack<HuodongDetails> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", dataID);
        // The map goes to mApi, and the result reaches the caller only through callBack.
        normalServer().request(mApi.huodDeta(map), callBack);
    }

    @Override
    public void zanHuod(String dataID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", dataID);
        normalServer().request(mApi.zanHuod(map), callBack);
    }

    @Override
    public void commentHuod(String dataID, String cont, String commentI, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", dataID);
        map.put("comment", cont);
        // Only a reply carries "commentID". TextUtils.isEmpty treats null and "" alike, so both
        // the activity's initial null and its reset value leave the key out of the map.
        if (!TextUtils.isEmpty(commentI)) {
            map.put("commentID", commentI);
        }
        normalServer().request(mApi.commentHuod(map), callBack);
    }

    @Override
    public void zanHuodComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("commentID", commentID);
        normalServer().request(mApi.zanHuodComm(map), callBack);
    }

    @Override
    public void delHuodComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("commentID", commentID);
        normalServer().request(mApi.delHuodComm(map), callBack);
    }
}
