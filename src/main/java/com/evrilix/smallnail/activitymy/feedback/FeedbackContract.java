/*
 * Ties the feedback screen, presenter and model together. The view gets a success message or error
 * text, the presenter takes the text and the comma-joined image names, and the model adds a
 * callback for the server reply.
 */
package com.evrilix.smallnail.activitymy.feedback;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface FeedbackContract {

    interface IView extends IFunction {
        void feedbackSucc(String msg);

        void feedbackError(String msg);
    }

    interface IModel extends IBaseModel {
        /**
         * @param imgUrls 上传后的图片名，多个用 "," 分隔
         */
        void feedback(String content, String imgUrls, CallBack<SmsCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void feedback(String content, String imgUrls);
    }
}
