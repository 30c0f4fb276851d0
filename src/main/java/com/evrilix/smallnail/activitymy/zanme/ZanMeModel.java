/*
 * Requests one page of likes for the current user. It sends the uid, token, the requested page,
 * and a page size of 10 as parameters.
 */
package com.evrilix.smallnail.activitymy.zanme;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ZanMeModel extends BaseModel implements ZanMeContract.IModel {
    @Override
    public void zanMe(String page, CallBack<ZanMeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // The page size is fixed at 10, so the server's current_page and last_page follow that
        // size.
        map.put("per", "10");
        // The response or error goes to the presenter's callback through normalServer().
        normalServer().request(mApi.zanMe(map), callBack);
    }
}
