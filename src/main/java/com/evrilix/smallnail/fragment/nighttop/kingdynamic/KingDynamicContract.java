/*
 * Declares the roles for a club's dynamic feed screen. The presenter loads a page of MyDynamicBean
 * data and sends clickZan and cancelFollow requests by id; the model performs each request and
 * reports through a CallBack. The view receives the page's ResBean, a load error message, or each
 * action's result bean.
 */
package com.evrilix.smallnail.fragment.nighttop.kingdynamic;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public interface KingDynamicContract {


    interface IView extends IFunction {

        void myDynamicSucc(MyDynamicBean.ResBean dataBean);

        void myDynamicError(String msg);

        /**
         * Only myDynamic has an error callback; clickZan and cancelFollow report success only.
         */
        void clickZanSucc(ClickZanBean result);

        void cancelFollowSucc(CancelFollowBean result);


    }

    interface IPresenter extends IBasePresenter {


        /**
         * Every argument, page and rows included, is passed as a String.
         */
        void myDynamic(String  uid , String token  , String  nightClubID , String page  , String rows , String tag);

        void clickZan(String id);

        void cancelFollow(String id);

    }

    interface IModel extends IBaseModel {


        void myDynamic(String  uid , String  token , String nightClubID , String  page ,
                       String  rows , String  tag, CallBack<MyDynamicBean> callback);

        void clickZan(String id , CallBack<ClickZanBean> callback);

        void cancelFollow(String id , CallBack<CancelFollowBean> callback);

    }

}
