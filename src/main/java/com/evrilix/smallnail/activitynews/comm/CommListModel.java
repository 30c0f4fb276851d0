/*
 * Builds the request for one page: the current user's id and token, the requested page and a fixed
 * page size of 10. The request goes through the normal server with the caller's callback.
 */
package com.evrilix.smallnail.activitynews.comm;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.news.CommListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CommListModel extends BaseModel implements CommListContract.IModel{

    @Override
    public void commList(String page, CallBack<CommListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("page",page);
        // The page size is fixed here; whether more pages exist is decided from the server's
        // current_page and last_page.
        map.put("per", "10");
        normalServer().request(mApi.commList(map),callBack);
    }
}
