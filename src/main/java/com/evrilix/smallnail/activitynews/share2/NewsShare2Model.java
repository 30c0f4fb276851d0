/*
 * Builds the moment share request from the logged-in user's id and token plus the given moment id,
 * and sends it through the base model's normal server to the dynamicShare endpoint with the
 * caller's callback.
 */
package com.evrilix.smallnail.activitynews.share2;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NewsShare2Model extends BaseModel implements NewsShare2Contract.IModel {

    @Override
    public void newsShare(String momentID,CallBack<NewsShareBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The moment id is the one request field not taken from the stored login state.
        map.put("momentID", momentID);
        normalServer().request(mApi.dynamicShare(map), callBack);
    }
}
