/*
 * Requests the current user's own profile. It sends uid and token from UserHelper through
 * normalServer().request with mApi.myInfo and delivers the result to the caller's CallBack as a
 * MyInfoBean.
 */
package com.evrilix.smallnail.fragment.my;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class MyModel extends BaseModel implements MyContract.IModel {
    @Override
    public void myInfo(CallBack<MyInfoBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // uid and token are read on every call, not cached in the model.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        normalServer().request(mApi.myInfo(map), callBack);
    }
}
