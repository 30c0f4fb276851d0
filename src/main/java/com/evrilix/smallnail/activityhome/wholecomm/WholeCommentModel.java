/*
 * Builds the request parameters for each comment and like operation on a moment and hands them to
 * the shared network layer. Every method starts a fresh map with the current user's uid and token
 * from UserHelper, adds its own keys, and wraps the map in the matching mApi call. It passes that
 * call with the caller's callback to normalServer().request, so results arrive only through that
 * callback. Optional keys are left out rather than sent empty.
 */
package com.evrilix.smallnail.activityhome.wholecomm;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class WholeCommentModel extends BaseModel implements WholeCommentContract.IModel {

    @Override
    public void moreComment(String momentID, String sort, CallBack<MoreCommentBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentID);
        params.put("sort", sort);
        normalServer().request(mApi.moreComment(params), callBack);
    }

    @Override
    public void zanComment(String commentID, CallBack<ZanCommentBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("commentID", commentID);
        normalServer().request(mApi.zanComment(params), callBack);
    }

    @Override
    public void commentCont(String momentID, String comment, String commentId, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentID);
        params.put("comment", comment);
        // Only a non-empty commentId adds the commentID key; for null or "" the request goes out
        // with just uid, token, momentID and comment.
        if(!TextUtils.isEmpty(commentId)){
            params.put("commentID", commentId);
        }
        normalServer().request(mApi.commentCont(params), callBack);
    }

    @Override
    public void clickZan(String momentId, CallBack<ClickZanBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentId);
        normalServer().request(mApi.clickZan(params), callBack);
    }

    @Override
    public void delComment(String commId, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("commentID", commId);
        normalServer().request(mApi.delComment(params), callBack);
    }

    @Override
    public void dynamicDetails(String momentId, String sort, String latitude, String longitude, CallBack<DynamicDetailsBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("momentID", momentId);
        // needComment is fixed at "1" for every details request from this model.
        params.put("needComment", "1");
        params.put("sort", sort);
        // Each coordinate is checked on its own, so a latitude without a longitude still sends
        // latitude alone, and an empty pair sends neither.
        if(!TextUtils.isEmpty(latitude)){
            params.put("latitude", latitude);
        }
        if(!TextUtils.isEmpty(longitude)){
            params.put("longitude", longitude);
        }
        normalServer().request(mApi.dynamicDetails(params), callBack);
    }
}
