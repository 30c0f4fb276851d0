/*
 * Defines the three roles for loading one user's profile: the view calls IPresenter.pagerPerson
 * with a user id, the presenter asks IModel for a PagerPersonBean, and the view receives either
 * the ResBean payload or an error message.
 */
package com.evrilix.smallnail.fragment.pager.pagerdata;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * <Description> 个人资料 </Description>
 */
public interface PagerDataContract {

    interface IModel extends IBaseModel {

        void pagerPerson(String relative, CallBack<PagerPersonBean> callBack);
    }

    interface IView extends IFunction {

        /**
         * 个人资料
         * @param mRes
         */
        void pagerPersonSucc(PagerPersonBean.ResBean mRes);

        void pagerPersonError(String errorMsg);
    }

    interface IPresenter extends IBasePresenter {

        void pagerPerson(String relative);

    }
}
