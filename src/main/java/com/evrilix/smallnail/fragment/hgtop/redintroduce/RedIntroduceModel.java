/*
 * Builds the request parameters for the four comment calls and hands them to the shared server
 * helper together with the caller's CallBack. Each call sends the signed-in user's uid and token
 * from UserHelper alongside its own keys. Results reach the caller only through the CallBack,
 * never as return values.
 */
package com.evrilix.smallnail.fragment.hgtop.redintroduce;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class RedIntroduceModel extends BaseModel implements RedIntroduceContract.IModel{
    @Override
    public void yedianComm(String nightClubID, CallBack<YedianCommentBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("nightClubID",nightClubID);
        normalServer().request(mApi.yedianComm(map),callBack);
    }

    @Override
    public void commentHongg(String nightClubID, String comment, String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("nightClubID",nightClubID);
        map.put("comment",comment);
        // Only a non-empty commentID is sent, which makes the post a reply; null or empty leaves
        // the key out and posts a top-level comment. Example: "42" adds commentID=42, while ""
        // sends only uid, token, nightClubID and comment.
        if(!TextUtils.isEmpty(commentID)){
            map.put("commentID",commentID);
        }
        normalServer().request(mApi.commentHongg(map),callBack);
    }

    @Override
    public void zanHonggComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("commentID",commentID);
        normalServer().request(mApi.zanHonggComm(map),callBack);
    }

    @Override
    public void delHonggComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("commentID",commentID);
        normalServer().request(mApi.delHonggComm(map),callBack);
    }
}
