/*
 * Turns each details-screen operation into a network request. Every method builds a fresh
 * parameter map with the current user id and token from UserHelper and adds its own arguments. It
 * then hands the matching mApi call and the caller's CallBack to normalServer().request. Nothing
 * is kept between calls, so results come back only through the callback.
 */
package com.evrilix.smallnail.activityhome.activ.activdeta;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ActivDetailsModel extends BaseModel implements ActivDetailsContract.IModel {
    @Override
    public void huodDeta(String dataID, CallBack<HuodongDetails> callBack) {
        // Fields sent are uid, token and dataID; zanHuod below sends the same three-key map.
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("dataID", dataID);
        normalServer().request(mApi.huodDeta(params), callBack);
    }

    @Override
    public void commentHuod(String dataID, String comment, String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("dataID", dataID);
        params.put("comment", comment);
        // TextUtils.isEmpty treats null and "" alike. A call with commentID null sends four keys
        // (uid, token, dataID, comment), while commentID "12" adds a fifth.
        if (!TextUtils.isEmpty(commentID)) {
            params.put("commentID", commentID);
        }
        normalServer().request(mApi.commentHuod(params), callBack);
    }

    @Override
    public void zanHuodComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // zanHuodComm and delHuodComm send identical maps keyed by commentID; only the mApi method
        // differs.
        params.put("commentID", commentID);
        normalServer().request(mApi.zanHuodComm(params), callBack);
    }

    @Override
    public void delHuodComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("commentID", commentID);
        normalServer().request(mApi.delHuodComm(params), callBack);
    }

    @Override
    public void zanHuod(String dataID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("dataID", dataID);
        normalServer().request(mApi.zanHuod(params), callBack);
    }

    @Override
    public void baoMing(String dataID, String name, String phone, CallBack<SmsCodeBean> callBack) {
        // name and phone are passed through as given, with no checks here.
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("dataID", dataID);
        params.put("name", name);
        params.put("phone", phone);
        normalServer().request(mApi.baoMing(params), callBack);
    }
}
