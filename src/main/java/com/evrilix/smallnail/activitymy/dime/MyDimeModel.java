/*
 * Builds the coin-info request from the stored login: the uid and token from UserHelper go into a
 * parameter map, and normalServer runs the mApi call and reports to the given CallBack.
 */
package com.evrilix.smallnail.activitymy.dime;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class MyDimeModel extends BaseModel implements MyDimeContract.IModel {

    @Override
    public void myDime( CallBack<MyDimeBean> callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token",UserHelper.getToken());
        normalServer().request(mApi.myDime(map),callBack);
    }
}
