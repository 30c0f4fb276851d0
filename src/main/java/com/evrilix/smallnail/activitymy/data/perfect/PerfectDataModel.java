/*
 * Builds the parameters for the two server calls and passes each to normalServer along with the
 * caller's callback, which the presenter interprets.
 */
package com.evrilix.smallnail.activitymy.data.perfect;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.editdata.PerfectDataBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PerfectDataModel extends BaseModel
        implements PerfectDataContract.IModel {

    @Override
    public void getPerfect(CallBack<PerfectDataBean> callBack) {
        // The profession list is requested with an empty parameter map, so this call sends no user
        // id or token.
        HashMap<String, String> map = new HashMap<>();
        normalServer().request(mApi.getPerfect(map), callBack);
    }

    @Override
    public void myInfo(CallBack<MyInfoBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // The profile call sends the user id and token stored in UserHelper.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        normalServer().request(mApi.myInfo(map), callBack);
    }
}
