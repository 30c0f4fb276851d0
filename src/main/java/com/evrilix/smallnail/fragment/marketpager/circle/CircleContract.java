/*
 * Declares the contract of the circle feed screen as three roles. The presenter takes the user's
 * requests as plain arguments. The model runs those requests and answers through CallBack objects.
 * The view receives unwrapped results on success, or a message through circleError on failure. The
 * fragment in this package implements IView.
 */
package com.evrilix.smallnail.fragment.marketpager.circle;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.FollowMarketBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import java.util.List;

public interface CircleContract {

    interface IView extends IFunction {

        /**
         * Receives only the ResBean part of the feed response, not the whole MyDynamicBean that
         * the model's callback carries.
         */
        void myDynamicSucc(MyDynamicBean.ResBean myDynamicBean);

        void circleError(String msg);

        void cancelFollowSucc(CancelFollowBean cancelFollowBean);

        void clickZanSucc(ClickZanBean clickZanBean);

        void myInfoSucc(MyInfoBean.ResBean myInfoBean);

        /**
         * Takes a parsed list, while the model's releaseType callback carries a String.
         */
        void releaseTypeSucc(List<ReleaseTypeBean.ResBean> releaseTypeBean);

        void followMarketSucc();

    }

    interface IModel extends IBaseModel {

        void cancelFollow(String follow_user, CallBack<CancelFollowBean> cancelFollowCallBack);

        void clickZan(String dongt_id, CallBack<ClickZanBean> clickZanCallBack);

        /**
         * Every argument is a String. The fragment passes its page number second, its latitude
         * third, its longitude fourth and its page size fifth.
         */
        void myDynamic(String circleIDs, String pages, String 我的朋友圈住地址经纬度x, String 我的朋友圈住地址经纬度y, String 需要的各圈子分页的返回数, CallBack<MyDynamicBean> myDynamicCallBack);

        void myInfo(CallBack<MyInfoBean> myInfoBeanCallBack);

        void releaseType(CallBack<String> releaseTypeCallBack);

        void followMarket(String circleID, CallBack<FollowMarketBean> followMarketBeanCallBack);

    }

    interface IPresenter extends IBasePresenter {

        void cancelFollow(String follow_user);

        void clickZan(String dongt_id);

        void myDynamic(String circleIDs, String pages, String 我的朋友圈住地址经纬度x, String 我的朋友圈住地址经纬度y, String 需要的各圈子分页的返回数);

        void myInfo();

        void releaseType();

        void followMarket(String circleID);

    }

}
