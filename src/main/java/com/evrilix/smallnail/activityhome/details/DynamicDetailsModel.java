/*
 * Builds request parameter maps for the moment-details screen and sends them to the server. Every
 * method starts with the current user's uid and token, read from UserHelper. It then adds its own
 * keys and passes the matching mApi call, along with the caller's callback, to
 * normalServer().request. Optional keys are added only when non-empty, so the server sees them as
 * absent rather than blank. No state is kept between calls, and results arrive only through the
 * callback.
 */
package com.evrilix.smallnail.activityhome.details;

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

public class DynamicDetailsModel extends BaseModel implements DynamicDetailsContract.IModel {
    @Override
    public void dynamicDetails(String momentId,String sort, String latitude, String longitude,CallBack<DynamicDetailsBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentId);
        map.put("needComment", "1");
        map.put("sort", sort);
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude", longitude);
        }
        normalServer().request(mApi.dynamicDetails(map), callBack);

    }

    @Override
    public void zanComment(String requestId, CallBack<ZanCommentBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("commentID", requestId);
        normalServer().request(mApi.zanComment(map), callBack);
    }

    @Override
    public void clickZan(String momentId, CallBack<ClickZanBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentId);
        normalServer().request(mApi.clickZan(map), callBack);
    }

    @Override
    public void cancelFollow(String momentId, CallBack<CancelFollowBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", momentId);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }

    @Override
    public void commentCont(String momentId, String textString, String commentId, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("momentID", momentId);
        map.put("comment", textString);
        // A non-empty commentId is sent alongside the text; a null or empty one leaves the key out
        // entirely.
        if (!TextUtils.isEmpty(commentId)){
            map.put("commentID",commentId);
        }
        normalServer().request(mApi.commentCont(map), callBack);
    }

    @Override
    public void delComment(String momentId, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The single argument identifies the comment to delete and is sent as "commentID".
        map.put("commentID", momentId);
        normalServer().request(mApi.delComment(map), callBack);
    }
}
