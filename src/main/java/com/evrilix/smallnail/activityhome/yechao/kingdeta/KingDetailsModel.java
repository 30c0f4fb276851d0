/*
 * Sends the three details-screen requests, each as a string map holding the current user id and
 * token plus the venue id, passed through BaseModel's normalServer() and mApi. The presenter's
 * callback gets the result.
 */
package com.evrilix.smallnail.activityhome.yechao.kingdeta;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class KingDetailsModel extends BaseModel implements KingDetailsContract.IModel{

    @Override
    public void nightDetails(String nightID, CallBack<NightDetailsBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // User id and token are read again on every request, so a login change takes effect on the
        // next call.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", nightID);
        normalServer().request(mApi.nightDetails(map),callBack);
    }

    @Override
    public void zanNight(String nightID, CallBack<ClickZanBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("dataID", nightID);
        normalServer().request(mApi.zanNight(map),callBack);
    }

    @Override
    public void commentHongg(String nightID, String trim, String commentID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // Comments send the venue id under "nightClubID", while details and likes send it under
        // "dataID".
        map.put("nightClubID", nightID);
        map.put("comment", trim);
        // TextUtils.isEmpty is true for both null and "", so a top-level comment sends no
        // commentID key at all.
        if (!TextUtils.isEmpty(commentID)) {
            map.put("commentID", commentID);
        }
        normalServer().request(mApi.commentHongg(map),callBack);
    }
}
