/*
 * Builds a form map for each request with the current user's uid and token from UserHelper plus
 * the ids the request needs. It then passes the matching Api call and the caller's callback to
 * normalServer().request. The map is built afresh on every call, so no state is shared between
 * requests.
 */
package com.evrilix.smallnail.activityhome.hongguang.comm;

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

public class RedCommModel extends BaseModel implements RedCommContract.IModel {

    @Override
    public void nightDetails(String dataID, CallBack<NightDetailsBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // The same item id goes out as "dataID" for the details and item-like calls but as
        // "nightClubID" for the list and posting calls.
        params.put("dataID",dataID);
        normalServer().request(mApi.nightDetails(params), callBack);
    }

    @Override
    public void yedianComm(String night_id, CallBack<YedianCommentBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // The parameter name night_id holds the same value the activity keeps in dataID.
        params.put("nightClubID", night_id);
        normalServer().request(mApi.yedianComm(params), callBack);
    }

    @Override
    public void commentHongg(String night_id, String com, String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("nightClubID", night_id);
        params.put("comment", com);
        // The key is left out entirely when the id is null or "", and the request then posts a
        // top-level comment. A value turns it into a reply to that comment.
        if(!TextUtils.isEmpty(commentID)){
            params.put("commentID", commentID);
        }
        normalServer().request(mApi.commentHongg(params), callBack);
    }

    @Override
    public void zanHonggComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // Liking or deleting a comment needs only its id and the credentials, not the item id.
        params.put("commentID", commentID);
        normalServer().request(mApi.zanHonggComm(params), callBack);
    }

    @Override
    public void delHonggComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("commentID", commentID);
        normalServer().request(mApi.delHonggComm(params), callBack);
    }

    @Override
    public void zanNight(String dataID, CallBack<ClickZanBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // Likes the item as a whole, using the same "dataID" key as the details request.
        params.put("dataID", dataID);
        normalServer().request(mApi.zanNight(params), callBack);
    }
}
