/*
 * Issues the main screen's two requests through normalServer with the shared mApi, passing the
 * caller's callback straight through so the presenter sees the result.
 */
package com.evrilix.smallnail;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.UpdateBean;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class MainModel extends BaseModel implements MainContract.IModel {


    @Override
    public void myNews(CallBack<MyNewsBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // The news request is tied to the signed-in user through the id and token from UserHelper;
        // the update request below sends an empty parameter map.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        normalServer().request(mApi.myNews(map), callBack);
    }

    @Override
    public void update(CallBack<UpdateBean> callBack) {
        HashMap<String, String> hashMap = new HashMap<>();
        normalServer().request(mApi.update(hashMap), callBack);
    }
}
