/*
 * Builds the request for one page of the liked list and sends it through the shared server helper.
 * The raw callback is handed on unchanged.
 */
package com.evrilix.smallnail.activitynews.liked;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class LikedListModel extends BaseModel implements LikedListContract.IModel {
    @Override
    public void likedList(String page, CallBack<ZanMeBean> back) {
        Map<String, String> map = new HashMap<>();
        // Every request carries the logged-in user's ID and token with the page number.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Page size is fixed at 10 per request.
        map.put("per", "10");
        normalServer().request(mApi.zanMe(map), back);
    }
}
