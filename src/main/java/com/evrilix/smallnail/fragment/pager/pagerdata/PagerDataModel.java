/*
 * Builds the profile request for one user: the logged-in user's uid and token are sent together
 * with the requested userID, and normalServer sends mApi.pagerPerson with that map, delivering the
 * result to callBack.
 */
package com.evrilix.smallnail.fragment.pager.pagerdata;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PagerDataModel extends BaseModel implements PagerDataContract.IModel {

    @Override
    public void pagerPerson(String relative, CallBack<PagerPersonBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", relative);
        normalServer().request(mApi.pagerPerson(map),callBack);
    }

}
