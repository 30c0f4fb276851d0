/*
 * Defines the three roles for the user-moments page. The view asks the presenter to load a page or
 * toggle a like, the presenter calls the model with a callback, and the callback's results come
 * back through the view methods.
 */
package com.evrilix.smallnail.fragment.pager.pagerdynamic;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.network.CallBack;

public interface PagerDynamicContract {
    interface IPresenter extends IBasePresenter {
        /**
         * Every argument is a String, so page and per are numbers passed as text, and empty
         * coordinates mean no location.
         */
        void pagerPerson(String userID,String page ,String latitude,String longitude,String per);
        void clickZan(String momentID);
    }

    interface IView extends IFunction {
        void pagerPersonError(String msg);
        void pagerPersonSucc(PagerPersonBean.ResBean resBean);
        void clickZanSucc(ClickZanBean bean);
    }

    interface IModel extends IBaseModel {
        void pagerPerson(String userID,String page ,String latitude,String longitude,String per,CallBack<PagerPersonBean> callBack);
        void clickZan(String momentID,CallBack<ClickZanBean> callBack);
    }
}
