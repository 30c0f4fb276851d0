/*
 * Builds a string map of request parameters for each of three server calls and sends it through
 * normalServer() with the caller's CallBack. Each map carries the current user's id and token from
 * UserHelper plus the call's own fields. Results arrive later through the CallBack; nothing is
 * returned or kept here.
 */
package com.evrilix.smallnail.activityhome.hongguang.hgpersonal;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class RedPersonalModel extends BaseModel implements RedPersonalContract.IModel {
  /**
   * 夜店详情
   */
  @Override
  public void nightDetails(String dataID, CallBack<NightDetailsBean> callBack) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    map.put("dataID", dataID);
    // mApi.nightDetails(map) builds the call from the map, and request runs it and delivers the
    // outcome to callBack.
    normalServer().request(mApi.nightDetails(map), callBack);
  }

  /**
   * 点赞
   */
  @Override
  public void zanNight(String dataID, CallBack<ClickZanBean> callBack) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    map.put("dataID", dataID);
    // Same uid, token and dataID parameters as nightDetails, sent to a different mApi endpoint.
    normalServer().request(mApi.zanNight(map), callBack);
  }

  /**
   * 评论和回复
   */
  @Override
  public void commentHongg(String nightClubID, String comment, String commentID, CallBack<SmsCodeBean> callBack) {
    Map<String, String> map = new HashMap<>();
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    map.put("nightClubID", nightClubID);
    map.put("comment", comment);
    // TextUtils.isEmpty is true for both null and "", so in either case the commentID key is left
    // out of the map rather than sent blank.
    if (!TextUtils.isEmpty(commentID)) {
      map.put("commentID", commentID);
    }
    normalServer().request(mApi.commentHongg(map), callBack);
  }
}
