/*
 * Builds a form map for each of three requests and passes the API call and the caller's callback
 * to normalServer(). Each map holds the logged-in user's uid and token plus one request-specific
 * id. Nothing is returned, kept or cached here, so every result reaches the caller only through
 * the callback.
 */
package com.evrilix.smallnail.activityhome.personalpager;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PersonalPagerModel extends BaseModel implements PersonalPagerContract.IModel {

  @Override
  public void pagerPerson(String userID, CallBack<PagerPersonBean> callBack) {
    Map<String, String> map = new HashMap<>();
    // The uid and token are read from UserHelper on each call rather than stored, so every request
    // carries the session as it stands at that moment.
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    // The viewed user's id is sent under the key userID, which is the same key cancelFollow uses
    // for the user being unfollowed.
    map.put("userID", userID);

    normalServer().request(mApi.pagerPerson(map), callBack);
  }

  @Override
  public void cancelFollow(String followUserID, CallBack<CancelFollowBean> callBack) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    map.put("userID", followUserID);

    normalServer().request(mApi.cancelFollow(map), callBack);
  }

  @Override
  public void blacklist(String blockUserIDs, CallBack<SmsCodeBean> callBack) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    // blockUserIDs is forwarded as a single string unchanged, so any joining of several ids must
    // be done by the caller.
    map.put("blockUserIDs", blockUserIDs);

    normalServer().request(mApi.blacklist(map), callBack);
  }
}
