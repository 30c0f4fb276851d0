/*
 * Declares the three roles for the all-comments screen. The presenter takes requests from
 * WholeCommentActivity, the model makes the network calls and answers through CallBack, and the
 * view receives the results. Each IPresenter request has a matching IModel call. The list, details
 * and moment-like results reach the view as typed objects, while comment posting, deleting and
 * comment likes reach it only as a message string.
 */
package com.evrilix.smallnail.activityhome.wholecomm;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

/**
 * Description : 全部评论契约类
 */
public interface WholeCommentContract {


    interface IModel extends IBaseModel {

        void zanComment(String circleID,CallBack<ZanCommentBean> callBack);

        void moreComment(String circleID,String circleType, CallBack<MoreCommentBean> callBack);

        void commentCont(String circleID,String comCon,String fcommentId, CallBack<SmsCodeBean> callBack);

        void delComment(String commentIDT, CallBack<SmsCodeBean> callBack);

        void clickZan(String circleIDF, CallBack<ClickZanBean> clickZanBeanCallBack);

        void dynamicDetails(String circleID, String momentType,String longitude,String latitude, CallBack<DynamicDetailsBean> dynamicDetailsBeanCallBack);

    }


    interface IView extends IFunction {


        /**
         * The only error callback; the activity shows it as a toast.
         */
        void moreCommentError(String errorMsg);

        void moreCommentSucc(List<MoreCommentBean.ResBean> resBeanList);

        void zanCommentSucc(String zanComment);

        void commentContSucc(String str);

        void delCommentSucc(String str);

        void clickZanSucc(ClickZanBean bean);

        void dynamicDetailsSucc(DynamicDetailsBean.ResBean dynamicDetailsBean);
    }

    interface IPresenter extends IBasePresenter {


        void zanComment(String comID);

        void moreComment(String comID, String type);

        /**
         * The second argument is the comment text. fcommentId is the reply target, and the
         * activity passes it as null or empty for a top-level comment.
         */
        void commentCont(String comID, String 评论, String fcommentId);

        void delComment(String comID);

        void clickZan(String str);

        void dynamicDetails(String str,String type,String longitude,String latitude);
    }

}
