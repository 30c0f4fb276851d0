/*
 * Builds the share request from the logged-in user's id and token and sends it through the base
 * model's normal server, passing the caller's callback along to receive the NewsShareBean result.
 */
package com.evrilix.smallnail.activitynews.share;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NewsShareModel extends BaseModel implements NewsShareContract.IModel {

    @Override
    public void newsShare(CallBack<NewsShareBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        normalServer().request(mApi.newsShare(map), callBack);
    }
}
