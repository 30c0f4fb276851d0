/*
 * Declares the view, presenter and model roles for the comment screen of a moment. The view calls
 * a presenter method with plain string arguments. The presenter forwards them to the model method
 * of the same name, adding a CallBack typed to that request's response bean. The result then comes
 * back to one of the view's methods.
 */
package com.evrilix.smallnail.activityhome.morecomm;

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
 * 动态评论
 */

public interface MoreCommentContract {

    /**
     * Results delivered to the screen. There is one success method per request but only
     * moreCommentError for failures, so that one method must handle errors from every request, not
     * just the list load.
     */
    interface IView extends IFunction {
        //评论列表
        void moreCommentSucc(List<MoreCommentBean.ResBean> list);

        //更多评论加载失败
        void moreCommentError(String msg);

        //点赞评论
        void zanCommentSucc(String msg);

        //评论
        void commentContSucc(String msg);

        //点赞
        void clickZanSucc(ClickZanBean clickZanBean);

        //删除
        void delCommentSucc(String msg);

        //更新动态详情
        void dynamicDetailsSucc(DynamicDetailsBean.ResBean resBean);
    }

    /**
     * Entry points the screen calls. Each returns void and only starts a request, so results
     * arrive later through IView.
     */
    interface IPresenter extends IBasePresenter {
        //评论列表
        void moreComment(String momentId, String sort);

        //点赞评论
        void zanComment(String commentId);

        //评论
        void commentCont(String momentId, String comment, String commentId);

        //点赞
        void clickZan(String momentId);

        //删除
        void delComment(String commentId);

        //更新动态详情数据
        void dynamicDetails(String momentId, String sort, String latitude, String longitude);
    }

    /**
     * Each method takes a CallBack typed to its response bean; commentCont and delComment share
     * SmsCodeBean as their response type.
     */
    interface IModel extends IBaseModel {
        //评论列表
        void moreComment(String momentId, String sort, CallBack<MoreCommentBean> callBack);

        //点赞评论
        void zanComment(String commentId, CallBack<ZanCommentBean> callBack);

        //评论
        void commentCont(String momentId, String comment, String commentId, CallBack<SmsCodeBean> callBack);

        //点赞
        void clickZan(String momentId, CallBack<ClickZanBean> callBack);

        //删除
        void delComment(String commentId, CallBack<SmsCodeBean> callBack);

        //更新动态详情数据
        void dynamicDetails(String momentId, String sort, String latitude, String longitude, CallBack<DynamicDetailsBean> callBack);
    }
}
