/*
 * Fetches the home banners: homeBanner sends an empty parameter map to the API's homeBanner call
 * on the normal server and passes the response to the given callback.
 */
package com.evrilix.smallnail.fragment.hometop.design;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.HashMap;

public class DesignModel extends BaseModel implements DesignContract.IModel {
    @Override
    public void homeBanner(CallBack<HomeBannerBean> callBack) {
        HashMap<String,String> params = new HashMap<>();
        normalServer().request(mApi.homeBanner(params),callBack);
    }
}
