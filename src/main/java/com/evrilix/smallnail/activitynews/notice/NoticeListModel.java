/*
 * Requests one page of notices for the signed-in user, sending uid and token from UserHelper with
 * the given page, and passes the reply to the CallBack through normalServer().
 */
package com.evrilix.smallnail.activitynews.notice;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.news.NoticeListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NoticeListModel extends BaseModel implements NoticeListContract.IModel {
    @Override
    public void noticeList(String page, CallBack<NoticeListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("page", page);
        // Every page is requested with the same fixed per value of 10.
        map.put("per", "10");
        normalServer().request(mApi.noticeList(map), callBack);
    }
}
