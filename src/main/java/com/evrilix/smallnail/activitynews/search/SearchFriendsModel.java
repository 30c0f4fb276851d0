/*
 * Builds the parameter maps for the search and text-check requests and passes each, together with
 * the caller's callback, to normalServer().
 */
package com.evrilix.smallnail.activitynews.search;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.SearchPersonBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchFriendsModel extends BaseModel implements SearchFriendsContract.IModel {
  @Override
  public void searchMail(String content, CallBack<SearchPersonBean> back) {
    Map<String, String> map = new HashMap<>();
    // The search always carries the current user's uid and token. keywords is added only for
    // non-empty content, so a blank search sends no keyword at all.
    map.put("uid", UserHelper.getUserid());
    map.put("token", UserHelper.getToken());
    if (!TextUtils.isEmpty(content)) {
      map.put("keywords", content);
    }
    normalServer().request(mApi.searchMail(map), back);
  }

  @Override
  public void checkText(String content, CallBack<SmsCodeBean> back) {
    Map<String, String> map = new HashMap<>();
    // The text check sends only the text, without user credentials.
    map.put("text", content);
    normalServer().request(mApi.checkText(map), back);
  }
}
