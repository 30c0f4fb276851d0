/*
 * Turns each screen operation into a server request. Each method builds a string map holding the
 * current uid and token from UserHelper plus the operation's ids. It then picks the matching mApi
 * call and hands it, with the caller's callback, to normalServer().request. No method returns a
 * value; results come back only through the callback.
 */
package com.evrilix.smallnail.activityhome.artistdeta;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.YirenDetaBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ArtistDetailsModel extends BaseModel implements ArtistDetailsContract.IModel {

    @Override
    public void yirenDeta(String artistID, CallBack<YirenDetaBean> callBack) {
        Map<String,String> map = new HashMap<>();
        // Every request carries the user's id and token, read at call time.
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("artistID",artistID);

        normalServer().request(mApi.yirenDeta(map),callBack);
    }

    @Override
    public void commentYiren(String artistID, String comment, String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("artistID",artistID);
        map.put("comment",comment);
        // commentID is sent only when it is non-null and non-empty, so commentYiren("7", "hi", "")
        // sends four keys, uid, token, artistID and comment, with no commentID key.
        if (!TextUtils.isEmpty(commentID)){
            map.put("commentID",commentID);
        }

        normalServer().request(mApi.commentYiren(map),callBack);
    }

    @Override
    public void zanYIrenComm(String commentID, CallBack<ZanCommentBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("commentID",commentID);

        normalServer().request(mApi.zanYIrenComm(map),callBack);
    }

    @Override
    public void delYIrenComm(String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        // Unlike in commentYiren, the id is put unchecked, so a null commentID goes in as a null
        // map value.
        map.put("commentID",commentID);

        normalServer().request(mApi.delYIrenComm(map),callBack);
    }

    @Override
    public void zanYIren(String id, CallBack<SmsCodeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        // The id parameter travels under the artistID key.
        map.put("artistID",id);

        normalServer().request(mApi.zanYIren(map),callBack);
    }
}
