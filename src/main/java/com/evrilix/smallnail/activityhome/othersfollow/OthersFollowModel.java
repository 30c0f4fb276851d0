/*
 * Builds the request parameters for the follow-list and unfollow calls and hands them, with the
 * presenter's callback, to the shared server helper. Both requests carry the logged-in user's id
 * and token along with the target user id.
 */
package com.evrilix.smallnail.activityhome.othersfollow;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class OthersFollowModel extends BaseModel implements OthersFollowContract.IModel {

    @Override
    public void followsList(String uid, String pages, String latitude, String longitude, CallBack<FollowsListBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // uid and token identify the logged-in user, while userID is the user whose follows are
        // listed.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", uid);
        map.put("page", pages);
        map.put("per", "10");
        map.put("distance", "100000");
        // Null or empty coordinates leave these keys out, so a request without location carries no
        // latitude or longitude at all.
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude", longitude);
        }

        normalServer().request(mApi.followsList(map), callBack);
    }

    @Override
    public void cancelFollow(String uid, CallBack<CancelFollowBean> cancelFollowBeanCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("userID", uid);

        normalServer().request(mApi.cancelFollow(map), cancelFollowBeanCallBack);
    }
}
