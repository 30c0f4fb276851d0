/*
 * Declares the three roles of the all-comments screen. The view receives a details bean or a
 * message string, the presenter takes ids and comment text from the view, and the model sends each
 * request with a CallBack. Details come back as HuodongDetails, and every write (activity like,
 * comment, comment like, delete) comes back as SmsCodeBean.
 */
package com.evrilix.smallnail.activityhome.activ.comm;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * <pre>
 *     desc    : 思路：
 *     1. 查询所有评论
 *     2. 评论活动    p
 *     3. 点赞活动
 *     4. 点赞评论
 *     5. 删除评论
 * </pre>
 */

public interface ActivCommentContract {

    interface IView extends IFunction {
        void moreCommentError(String str);

        void huodDetaSucc(HuodongDetails.ResBean bean);

        void zanHuodCommSucc(String str);

        void commentHuodSucc(String str);
    }

    interface IPresenter extends IBasePresenter {

        void huodDeta(String dataID);

        void zanHuod(String dataID);

        /**
         * commentID may be null or empty for a top-level comment; the model then leaves it out of
         * the request.
         */
        void commentHuod(String dataID, String cont, String commentID);

        void zanHuodComm(String commentID);

        void delHuodComm(String commentID);
    }


    interface IModel extends IBaseModel {

        void huodDeta(String dataID, CallBack<HuodongDetails> callBack);

        void zanHuod(String dataID, CallBack<SmsCodeBean> callBack);

        void commentHuod(String dataID, String cont, String commentI, CallBack<SmsCodeBean> callBack);

        void zanHuodComm(String commentID, CallBack<SmsCodeBean> callBack);

        void delHuodComm(String commentID, CallBack<SmsCodeBean> callBack);
    }
}
