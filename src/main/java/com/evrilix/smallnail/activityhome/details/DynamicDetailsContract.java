/*
 * Declares model, view and presenter roles for dynamic details. The model performs each request
 * and reports through a CallBack. The presenter exposes the same requests with the same arguments
 * minus the callback. The view receives results as a details bean or as message strings.
 */
package com.evrilix.smallnail.activityhome.details;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

public interface DynamicDetailsContract {
    /**
     * Each request reports its result through a CallBack typed with that request's bean.
     * delComment and commentCont both use SmsCodeBean.
     */
    interface IModel extends IBaseModel {

        void delComment(String userCid,CallBack<SmsCodeBean>callBack);

        void commentCont(String dynamicId, String content,String userId,CallBack<SmsCodeBean>callBack);

        void dynamicDetails(String dynamicId,String userId,String token,String otherId,CallBack<DynamicDetailsBean>callBack);

        void zanComment(String commentid,CallBack<ZanCommentBean>callBack);

        void clickZan(String dynamicId,CallBack<ClickZanBean>callBack);//点赞
        void cancelFollow(String id,CallBack<CancelFollowBean>callBack);//取消关注

    }

    interface IView extends IFunction {
        /**
         * Success passes only the ResBean part of DynamicDetailsBean. A failure of the details
         * request arrives as a message string instead.
         */
        void dynamicDetailsSucc(DynamicDetailsBean.ResBean resBean);
        void dynamicDetailsError(String msg);
        void zanCommentSucc(String msg);
        void commentContSucc(String msg);
        void delCommentSucc(String msg);

    }

    /**
     * Each method mirrors the IModel method of the same name, without the CallBack argument.
     */
    interface IPresenter extends IBasePresenter {

        void delComment(String userCid);

        void commentCont(String dynamicId, String content,String userId);//评论
        void dynamicDetails(String dynamicId,String userId,String token,String otherId);
        void zanComment(String commentid);//点赞评论
        void clickZan(String dynamicId);//点赞
        void cancelFollow(String id);//取消关注

    }


}
