/*
 * Fetches the home banner data: homeBanner sends an empty parameter map to the banner endpoint
 * through normalServer and passes the callback along, so the presenter receives the parsed bean.
 */
package com.evrilix.smallnail.fragment.hometop.activity;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class HomeActivityModel extends BaseModel implements HomeActivityContract.IModel {

    /**
     * 获取首页banner
     * */
    @Override
    public void homeBanner(CallBack<HomeBannerBean> observer) {
        Map<String, String> parameLogin = new HashMap<>();
        normalServer().request(mApi.homeBanner(parameLogin), observer);
    }
}
