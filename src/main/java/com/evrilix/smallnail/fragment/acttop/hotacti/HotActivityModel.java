/*
 * Builds form maps for the two server calls and hands each request, with its callback, to
 * normalServer. The reply is then delivered to the presenter's callback.
 */
package com.evrilix.smallnail.fragment.acttop.hotacti;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class HotActivityModel extends BaseModel implements HotActivityContract.IModel {

    // 全部活动
    public void kingHuod(String pageIndex, String ID, String pageSize, CallBack<HuodongListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // The user id and token are read from UserHelper at call time, so a login or logout
        // between calls changes what is sent.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", pageIndex);
        map.put("per", pageSize);
        // The sort order is a fixed value rather than a parameter.
        map.put("sortBy", "2");
        normalServer().request(mApi.kingHuod(map), callBack);
    }

    // 点赞
    public void zanHuod(String hdID, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // The server identifies the liked activity only by this dataID, together with the user
        // fields.
        map.put("dataID", hdID);
        normalServer().request(mApi.zanHuod(map), callBack);
    }
}
