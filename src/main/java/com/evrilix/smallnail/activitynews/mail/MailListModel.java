/*
 * Builds form maps for the mail list's two requests and hands them to normalServer(), which
 * delivers each reply to the caller's CallBack.
 */
package com.evrilix.smallnail.activitynews.mail;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.SearchMailBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class MailListModel extends BaseModel implements MailListContract.IModel {
    @Override
    public void searchMail(String mes, CallBack<SearchMailBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // Each search is tied to the signed-in user through the uid and token read from
        // UserHelper.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        // TextUtils.isEmpty is true for both null and "", so an empty query sends no keywords key
        // at all rather than an empty value.
        if (!TextUtils.isEmpty(mes)) {
            map.put("keywords", mes);
        }
        normalServer().request(mApi.searchPerson(map), callBack);
    }

    @Override
    public void checkText(String text, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // Unlike the search, this request carries only the text, with no uid or token.
        map.put("text", text);
        normalServer().request(mApi.checkText(map), callBack);
    }
}
