/*
 * Defines the three roles of a venue's comment section: the view shows results, the presenter
 * takes user actions, and the model sends each request with a CallBack. The fragment calls
 * presenter methods, and the presenter calls the matching model method and reports back through
 * the view. Loading replies with YedianCommentBean, while posting, liking and deleting all reply
 * with SmsCodeBean.
 */
package com.evrilix.smallnail.fragment.hgtop.redintroduce;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface RedIntroduceContract {
    interface IView extends IFunction{
        //请求失败提示
        void yedianCommError(String msg);
        void yedianCommSucc(List<YedianCommentBean.ResBean> res);
        //发表评论
        void commHonggSucc(String msg);
        //点赞成功
        void zanHonggSucc(String msg);
    }

    interface IPresenter extends IBasePresenter{
        //夜店评论数据
        void yedianComm(String nightID);
        //发表评论
        void commentHongg(String nightClubID, String comment, String commentID);
        //点赞
        void zanHonggComm(String commentID);
        //删除评论
        void delHonggComm(String commentID);
    }

    interface IModel extends IBaseModel{
        void yedianComm(String nightClubID, CallBack<YedianCommentBean> callBack);
        void commentHongg(String nightClubID, String comment, String commentID, CallBack<SmsCodeBean> callBack);
        void zanHonggComm(String commentID, CallBack<SmsCodeBean> callBack);
        void delHonggComm(String commentID, CallBack<SmsCodeBean> callBack);
    }
}
