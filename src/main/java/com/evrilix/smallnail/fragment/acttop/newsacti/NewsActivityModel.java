package com.evrilix.smallnail.fragment.acttop.newsacti;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NewsActivityModel extends BaseModel implements NewsActivityContract.IModel {
    @Override
    public void kingHuod(String pages, String dynam_type, String per, CallBack<HuodongListBean> callBack) {
        // Sends the stored user id and token, the page and size strings, and a fixed sortBy of 1
        // through the shared server helper, which reports back through the callback.
        String uid = UserHelper.getUserid();
        String token = UserHelper.getToken();
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("page", pages);
        map.put("per", per);
        map.put("sortBy", "1");
        normalServer().request(mApi.kingHuod(map), callBack);
    }

    @Override
    public void zanHuod(String dataID, CallBack<SmsCodeBean> callBack) {
        String uid = UserHelper.getUserid();
        String token = UserHelper.getToken();

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        map.put("dataID", dataID );

        normalServer().request(mApi.zanHuod(map), callBack);
    }
}
