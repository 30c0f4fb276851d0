package com.evrilix.smallnail.activitynews.system;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class SystemNewsModel extends BaseModel implements SystemNewsContract.IModel {

    // 我的消息--类型列表接口
    @Override
    public void myNews(CallBack<MyNewsBean> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());

        normalServer().request(mApi.myNews(map), callBack);
    }

    // 设置全部已读接口
    @Override
    public void setAllRead(String typeIDs,CallBack<SmsCodeBean> callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("typeIDs", typeIDs);
        normalServer().request(mApi.setAllRead(map), callBack);

    }
}
