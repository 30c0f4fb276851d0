/*
 * Builds the friend-list request from the stored user id and token, a fixed distance and the
 * optional coordinates, then sends it through the shared normal server with the caller's callback.
 */
package com.evrilix.smallnail.fragment.mailpager.friends;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.my.MyFriendBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class FriendsModel extends BaseModel implements FriendsContract.IModel {
    @Override
    public void myFriend(String latitude, String longitude,CallBack<MyFriendBean> callBack) {
        Map<String, String> map = new HashMap<>();
        String user_id = UserHelper.getUserid();
        String token = UserHelper.getToken();
        map.put("uid", user_id);
        map.put("token", token);
        // The distance is always the same fixed value; only the coordinates vary.
        map.put("distance","100000");
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out
        // rather than sent empty.
        if (!TextUtils.isEmpty(latitude)){
            map.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)){
            map.put("longitude", longitude);
        }
        normalServer().request(mApi.myFriend(map),callBack);
    }
}
