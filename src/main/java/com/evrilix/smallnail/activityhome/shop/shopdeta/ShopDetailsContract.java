/*
 * Defines the three roles of the product details screen. The model fetches a ShopDetailsBean for a
 * goods id and reports it through a CallBack. The presenter exposes the same request to the view.
 * The view receives a success result, an error message or a separate signal that carries no data.
 */
package com.evrilix.smallnail.activityhome.shop.shopdeta;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface ShopDetailsContract {

    interface IModel extends IBaseModel {
        void shopDetails(String goodsId, CallBack<ShopDetailsBean> callBack);
    }

    interface IView extends IFunction {
        void shopDetailsSucc(ShopDetailsBean.ResBean dataBean);
        void shopDetailsError(String errorMsg);
        /**
         * Carries no message; the presenter calls it only for status "-1".
         */
        void shopDleError();
    }

    interface IPresenter extends IBasePresenter {
        void shopDetails(String goodsId);
    }
}
