/*
 * Contract for publishing content. The presenter takes the post fields and a text to check, and
 * the model adds a server-reply callback to each. The view receives a success message, an error
 * text, or a bare check result.
 */
package com.evrilix.smallnail.activityrelease.release;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface ReleaseContract {
    interface IModel extends IBaseModel {
        /**
         * Takes fifteen positional values: an int followed by fourteen Strings. Swapped String
         * arguments still compile, so callers must keep this order exactly.
         */
        void releaseContent(int showLocation, String content, String imageUrls, String locationName,
                            String latitude, String longitude, String momentType, String provinceCode,
                            String cityCode, String areaCode, String provinceName, String cityName,
                            String areaName, String videoUrl, String momentAuth, CallBack<SmsCodeBean> callBack);

        /**
         * Reports only pass or fail to the view, through checkTextSucc or checkTextError.
         */
        void checkText(String text, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        void releaseContentSucc(String msg);
        void releaseTypeError(String msg);
        /**
         * The check outcomes carry no message.
         */
        void checkTextSucc();
        void checkTextError();
    }

    interface IPresenter extends IBasePresenter {
        void releaseContent(int showLocation, String content, String imageUrls, String locationName,
                            String latitude, String longitude, String momentType, String provinceCode,
                            String cityCode, String areaCode, String provinceName, String cityName,
                            String areaName, String videoUrl, String momentAuth);

        void checkText(String text);
    }
}
