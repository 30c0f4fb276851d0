/*
 * Builds the request parameters for the list and like calls from the caller's arguments and the
 * stored user id and token. It then sends each request through normalServer with the caller's
 * CallBack, so all response handling stays in the presenter.
 */
package com.evrilix.smallnail.activityhome.yechao.nightking;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class NightKingModel extends BaseModel implements NightKingContract.IModel {
    @Override
    public void nightTideList(String page, String distance, String latitude, String longitude, CallBack<NightTideListBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        params.put("page", page);
        // The page size is fixed at 10, and momentType and isRecommend are sent with the same
        // constant values on every list request.
        params.put("per", "10");
        params.put("momentType", "1");
        params.put("isRecommend", "-1");

        // A null or empty distance, latitude or longitude is left out of the map instead of being
        // sent blank. The activity passes empty coordinates when location is off.
        if (!TextUtils.isEmpty(distance)) {
            params.put("distance", distance);
        }

        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }

        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }

        normalServer().request(mApi.nightTideList(params),callBack);
    }

    @Override
    public void zanNight(String dataID, CallBack<ClickZanBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());
        // The like request carries only the user id, the token and the item's dataID.
        params.put("dataID", dataID);

        normalServer().request(mApi.zanNight(params),callBack);
    }
}
