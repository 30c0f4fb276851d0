/*
 * Builds the request parameters for publishing a post and for checking a piece of text. Each map
 * is passed, with the caller's callback, to normalServer().request together with the matching mApi
 * call. The server's SmsCodeBean reply reaches the caller only through that callback.
 */
package com.evrilix.smallnail.activityrelease.release;

import android.text.TextUtils;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ReleaseModel extends BaseModel implements ReleaseContract.IModel {

    /**
     * 发表动态
     * */
    @Override
    public void releaseContent(int showLocation, String content,
                               String imageUrls, String locationName,
                               String latitude, String longitude,
                               String momentType, String provinceCode,
                               String cityCode, String areaCode,
                               String provinceName, String cityName, String areaName,
                               String videoUrl, String momentAuth, CallBack<SmsCodeBean> callBack) {
        Map<String, String> map = new HashMap<>();
        // uid and token are read from UserHelper on each call, so the post is sent for whichever
        // user is stored at that moment.
        map.put("uid", UserHelper.getUserid());
        map.put("token", UserHelper.getToken());
        map.put("content", content);
        map.put("momentAuth", momentAuth);
        // Optional media fields are left out of the map when null or empty, rather than being sent
        // as empty values.
        if (!TextUtils.isEmpty(imageUrls)) {//图片可选
            map.put("imageUrls", imageUrls);
        }
        if (!TextUtils.isEmpty(videoUrl)) {//视频可选
            map.put("videoUrl", videoUrl);
        }
        // Only -1 hides the location: no place data is sent and showLocation is "0". Any other
        // value, such as 0 or 1, sends the place name, coordinates, area code and names with
        // showLocation "1".
        if (showLocation == -1) {//不显示位置
            map.put("showLocation", "0");//显示或者不显示位置
        }else {
            map.put("locationName", locationName);
            map.put("latitude", latitude);
            map.put("longitude", longitude);

            map.put("areaCode", areaCode);
            map.put("provinceName", provinceName);
            map.put("cityName", cityName);
            map.put("areaName", areaName);

            map.put("showLocation", "1");//显示或者不显示位置

        }

        if (!TextUtils.isEmpty(momentType)) {//类型标签，可选
            map.put("momentType", momentType);
        }

        normalServer().request(mApi.releaseContent(map), callBack);
    }

    /*************动态发布  end***************/

    /**
     * 检查文字是否符合规定
     * */
    @Override
    public void checkText(String text, CallBack<SmsCodeBean> callBack) {
        // Only the text is sent; unlike releaseContent, no uid or token is added.
        Map<String, String> map = new HashMap<>();
        map.put("text", text);
        normalServer().request(mApi.checkText(map), callBack);
    }
}
