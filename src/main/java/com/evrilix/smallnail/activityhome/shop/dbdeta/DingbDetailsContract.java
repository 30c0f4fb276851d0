/*
 * Declares the three parts of the details screen: a presenter shopDetails call goes to the model's
 * shopDetails with a CallBack, and the presenter reports the reply to the view through its three
 * methods.
 */
package com.evrilix.smallnail.activityhome.shop.dbdeta;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface DingbDetailsContract {

    interface IView extends IFunction {

        void shopDetailsError(String load);

        void shopDleError();

        void shopDetailsSucc(ShopDetailsBean.ResBean dataBean);
    }

    interface IPresenter extends IBasePresenter {

        void shopDetails(String goodsID);

    }

    interface IModel extends IBaseModel {

        void shopDetails(String goodsID, CallBack<ShopDetailsBean> callBack);
    }
}
