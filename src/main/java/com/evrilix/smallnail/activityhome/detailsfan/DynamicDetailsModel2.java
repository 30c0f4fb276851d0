/*
 * Turns each contract operation into a parameter map and hands it to the matching mApi call
 * through normalServer(), with the response going to the caller's CallBack. Every map starts with
 * the uid and token from UserHelper, followed by the request's own keys. Optional values are added
 * only when non-empty. mApi and normalServer() come from BaseModel.
 */
package com.evrilix.smallnail.activityhome.detailsfan;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class DynamicDetailsModel2 extends BaseModel implements DynamicDetailsContract2.IModel{

    @Override
    public void dynamicDetails(String momentID, String sort, String latitude, String longitude, CallBack<DynamicDetailsBean> callBack) {
        // A new map is built per call, so requests share no parameter state.
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentID);
        // Sent as a fixed value on every details request, whatever the caller passes.
        params.put("needComment", "1");

        // sort goes in as given, even when empty, unlike the coordinates below.
        params.put("sort", sort);

        // 经纬度仅在非空时上传
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }

        // The caller's callBack is passed straight through, and this class does not inspect the
        // response.
        normalServer().request(mApi.dynamicDetails(params),callBack);
    }
    @Override
    public void zanComment(String commentID, CallBack<ZanCommentBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // Only the comment id is added on top of the common uid and token.
        params.put("commentID", commentID);
        normalServer().request(mApi.zanComment(params),callBack);

    }
    @Override
    public void clickZan(String momentID, CallBack<ClickZanBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentID);
        normalServer().request(mApi.clickZan(params),callBack);

    }
    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("userID", userID);
        normalServer().request(mApi.cancelFollow(params),callBack);

    }
    @Override
    public void commentCont(String momentID, String comment, String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentID);
        params.put("comment", comment);

        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out. For
        // commentID "", the request carries only uid, token, momentID and comment.
        if (!TextUtils.isEmpty(commentID)) {
            params.put("commentID", commentID);
        }
        normalServer().request(mApi.commentCont(params),callBack);

    }
    @Override
    public void delComment(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("commentID", commentID);
        normalServer().request(mApi.delComment(params),callBack);

    }
}
