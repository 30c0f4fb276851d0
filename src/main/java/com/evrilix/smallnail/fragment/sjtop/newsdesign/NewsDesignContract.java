/*
 * Declares the three roles of the follow list screen. The view receives list pages, errors and
 * unfollow results. The presenter takes the page and page size as strings, and the model makes the
 * same requests but reports through a CallBack.
 */
package com.evrilix.smallnail.fragment.sjtop.newsdesign;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.DesignListBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

public interface NewsDesignContract {
    //View继承IFunction
    interface  IView extends IFunction {
        //返回关注列表信息
        void designListError(String msg);
        /**
         * Receives only the ResBean part of the reply, whose data list the screen shows.
         */
        void designListSucc(DesignListBean.ResBean bean);
        //用户取消关注返回成功
        void cancelFollowSucc(CancelFollowBean bean);
    }
    //Presenter继承IBasePresenter
    interface IPresenter extends IBasePresenter{
        //获取关注列表信息
        void designList(String page,String per);
        //取消关注接口
        void cancelFollow(String userID);
    }
    //Model继承IBaseModel此处需要写回调
    interface IModel extends IBaseModel {
        /**
         * The model reports through the CallBack instead of returning a value.
         */
        void designList(String page,String per, CallBack<DesignListBean> callBack);
        void cancelFollow(String userID,CallBack<CancelFollowBean> callBack);
    }
}
