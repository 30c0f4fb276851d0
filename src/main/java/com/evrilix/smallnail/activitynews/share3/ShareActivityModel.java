/*
 * Sends the share request for one moment, adding the signed-in user's id and token from UserHelper
 * to the moment id.
 */
package com.evrilix.smallnail.activitynews.share3;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ShareActivityModel extends BaseModel implements ShareActivityContract.IModel {


    @Override
    public void newsShare(final String momentID, final CallBack<NewsShareBean> callBack) {
        Map<String, String> data = new HashMap<>();
        data.put("uid", UserHelper.getUserid());
        data.put("token", UserHelper.getToken());
        data.put("momentID", momentID);
        // The presenter's callback goes straight to normalServer's request together with the
        // dynamicShare call.
        normalServer().request(mApi.dynamicShare(data) , callBack);
    }
}
