/*
 * Builds the banner request with an empty parameter map and runs it through normalServer, which
 * reports to the given callback.
 */
package com.evrilix.smallnail.fragment.hometop.talent;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.HashMap;

public class TalentModel extends BaseModel implements TalentContract.IModel {
	@Override
	public void homeBanner(CallBack<HomeBannerBean> callBack) {
		HashMap<String, String> map = new HashMap<>();
		normalServer().request(mApi.homeBanner(map), callBack);
	}
}
