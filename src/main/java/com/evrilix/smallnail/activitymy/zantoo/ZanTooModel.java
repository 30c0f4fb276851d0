/*
 * Builds the request for one page of the list: the current user's id and token, the requested page
 * and a fixed page size of 10. The request goes through the normal server with the caller's
 * callback.
 */
package com.evrilix.smallnail.activitymy.zantoo;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.ZanTooBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ZanTooModel extends BaseModel implements ZanTooContract.IModel{

    @Override
    public void zanToo(String page, CallBack<ZanTooBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        map.put("page",page);
        // The page size is fixed here. The activity decides whether more pages exist from the
        // server's current_page and last_page, not from this count.
        map.put("per","10");
        normalServer().request(mApi.zanToo(map),callBack);
    }
}
