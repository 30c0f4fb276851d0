/*
 * Builds a form map for each of the two requests, adding the current uid and token from
 * UserHelper, and passes the mApi call and callback to normalServer().request.
 */
package com.evrilix.smallnail.fragment.nighttop.kingactivity;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class KingActivityModel extends BaseModel implements KingActivityContract.IModel {

    @Override
    public void kingHuod(String page, String nightClubId, CallBack<HuodongListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Page size is fixed at 10; the server's current_page and last_page decide when the
        // fragment stops loading more.
        map.put("per", "10");
        map.put("nightClubID", nightClubId);
        normalServer().request(mApi.kingHuod(map), callBack);
    }

    @Override
    public void baoMing(String dataId, String name, String phone, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // dataId is the entry id the fragment took from the tapped list item.
        map.put("dataID", dataId);
        map.put("name", name);
        map.put("phone", phone);
        normalServer().request(mApi.baoMing(map), callBack);
    }
}
