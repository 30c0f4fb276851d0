/*
 * Turns the follow-list and unfollow requests into parameter maps for the shared server. Each map
 * carries the logged-in user's uid and token, and each reply comes back through the caller's
 * callback.
 */
package com.evrilix.smallnail.fragment.sjtop.newsdesign;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.DesignListBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NewsDesignModel extends BaseModel implements NewsDesignContract.IModel {
    //获取关注列表信息
    @Override
    public void designList(String page,String per, CallBack<DesignListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        map.put("per", per);
        // positionType is always "1"; page and per are sent as given, so the caller picks the page
        // size.
        map.put("positionType", "1");
        normalServer().request(mApi.designList(map), callBack);
    }

    //取消关注接口
    @Override
    public void cancelFollow(String userID, CallBack<CancelFollowBean> callBack) {
        // Sends the same parameters as the hot-design unfollow call: uid, token and the target
        // userID.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", userID);
        normalServer().request(mApi.cancelFollow(map), callBack);
    }
}
