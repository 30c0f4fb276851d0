/*
 * Defines the three MVP roles for the invitation-record screen. The presenter takes coordinates or
 * a user ID and forwards them to the model. The model performs the network calls and reports
 * through a CallBack carrying the response bean. The presenter then reports back to the view with
 * either the record list or a message string.
 */
package com.evrilix.smallnail.activitymy.invifriends;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.InvitationRecordBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface InvitationRecordContract {

    //view  相当于activity 于UI 交互
    interface IView extends IFunction {

        /**
         *邀请记录信息
         */
        void invitationRecordError(String msg);
        /**
         * Receives the bean's res list unchanged, so it may be null or empty; the activity shows
         * its empty state in both cases.
         */
        void invitationRecordSucc(List<InvitationRecordBean.ResBean> dataBean);

        /**
         *取消关注用户的回调
         */
        void cancelFollowSucc(String msg);
    }

    //presenter 相当于桥梁
    interface IPresenter extends IBasePresenter {

        /**
         * 加载邀请记录信息
         */
        void invitationRecord(String latitude, String longitude);

        /**
         *取消关注用户
         */
        void cancelFollow(String userID);

    }

    //model   相当于http   网络
    interface IModel extends IBaseModel {

        /**
         * 加载邀请记录信息
         */
        void invitationRecord(String latitude, String longitude, CallBack<InvitationRecordBean> callBack);

        /**
         *取消关注用户
         */
        void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);

    }

}
