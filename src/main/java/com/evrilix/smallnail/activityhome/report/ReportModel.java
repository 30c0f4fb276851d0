/*
 * Builds the report request: the current user's uid and token from UserHelper plus the six report
 * fields go into one string map. The map is sent through normalServer() with mApi.reprotCon, and
 * the answer arrives through the given callback.
 */
package com.evrilix.smallnail.activityhome.report;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ReportModel extends BaseModel implements ReportContract.IModel {
    @Override
    public void reprotCon(String type, String tipOffCatId, String tipOffCatName, String tipOffDataId, String content, String imgUrls, CallBack<SmsCodeBean> callBack) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("uid", UserHelper.getUserid());
        mapParams.put("token", UserHelper.getToken());
        mapParams.put("type", type);
        mapParams.put("tipOffCatID", tipOffCatId);
        mapParams.put("tipOffCatName", tipOffCatName);
        mapParams.put("tipOffDataID", tipOffDataId);
        mapParams.put("content", content);
        // imgUrls carries the comma-joined upload names built in the activity's upload handler.
        mapParams.put("imgUrls", imgUrls);
        normalServer().request(mApi.reprotCon(mapParams), callBack);
    }
}
