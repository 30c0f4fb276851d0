/*
 * Turns each contract request into a string map of form parameters and sends it through
 * normalServer().request with the matching mApi call, passing the caller's CallBack straight
 * through. Every map starts with the current uid and token read from UserHelper at call time, so a
 * request carries whoever is signed in when it is made. The rest of the map holds the method's
 * arguments under fixed keys. Optional arguments are left out of the map rather than sent empty.
 */
package com.evrilix.smallnail.activityhome.morecomm;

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

/**
 * 动态评论
 */

public class MoreCommentModel extends BaseModel implements MoreCommentContract.IModel {

    @Override
    public void moreComment(String momentId, String sort, CallBack<MoreCommentBean> callBack) {
        Map<String, String> stringMap = new HashMap<>();
        // uid and token are read on each call, not cached here, so a changed login takes effect on
        // the next request.
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        // Key spelling matters: the id goes under momentID, the same key used by commentCont,
        // clickZan and dynamicDetails, while comment ids use commentID.
        stringMap.put("momentID", momentId);
        stringMap.put("sort", sort);
        normalServer().request(mApi.moreComment(stringMap), callBack);
    }

    @Override
    public void zanComment(String commentId, CallBack<ZanCommentBean> callBack) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        stringMap.put("commentID", commentId);
        normalServer().request(mApi.zanComment(stringMap), callBack);
    }

    @Override
    public void commentCont(String momentId, String comment, String commentId, CallBack<SmsCodeBean> callBack) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        stringMap.put("momentID", momentId);
        stringMap.put("comment", comment);
        // TextUtils.isEmpty is true for null and "", so a comment with no commentId is sent with
        // only uid, token, momentID and comment, four entries; a non-empty commentId adds a fifth.
        if (!TextUtils.isEmpty(commentId)) {
            stringMap.put("commentID", commentId);
        }
        normalServer().request(mApi.commentCont(stringMap), callBack);
    }

    @Override
    public void clickZan(String momentId, CallBack<ClickZanBean> callBack) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        stringMap.put("momentID", momentId);
        normalServer().request(mApi.clickZan(stringMap), callBack);
    }

    @Override
    public void delComment(String commentId, CallBack<SmsCodeBean> callBack) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        stringMap.put("commentID", commentId);
        normalServer().request(mApi.delComment(stringMap), callBack);
    }

    @Override
    public void dynamicDetails(String momentId, String sort, String latitude, String longitude, CallBack<DynamicDetailsBean> callBack) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("uid", UserHelper.getUserid());
        stringMap.put("token", UserHelper.getToken());
        stringMap.put("momentID", momentId);
        // needComment is always sent as "1" for this request, alongside the caller's sort.
        stringMap.put("needComment", "1");
        stringMap.put("sort", sort);
        // latitude and longitude are checked separately, so passing only one of them sends that
        // one alone; a null or empty value drops its key entirely.
        if (!TextUtils.isEmpty(latitude)) {
            stringMap.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            stringMap.put("longitude", longitude);
        }
        normalServer().request(mApi.dynamicDetails(stringMap), callBack);
    }
}
