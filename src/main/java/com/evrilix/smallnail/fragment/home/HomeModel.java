/*
 * Issues the two home-screen requests, each with an empty parameter map. releaseType goes through
 * noGsonServer and mApiNoGson, so its callback gets the raw response string. popularSearch goes
 * through normalServer and mApi, so its callback gets a PopularSearchBean.
 */
package com.evrilix.smallnail.fragment.home;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.HashMap;

public class HomeModel extends BaseModel implements HomeContract.IModel {

    @Override
    public void releaseType(final CallBack<String> callBack) {
        HashMap<String,String> params=new HashMap<>();
        noGsonServer().requestNoGson(mApiNoGson.releaseType(params),callBack);
    }
    @Override
    public void popularSearch(final CallBack<PopularSearchBean> callBack) {
        HashMap<String,String> params=new HashMap<>();
        normalServer().request(mApi.popularSearch(params),callBack);
    }
}
