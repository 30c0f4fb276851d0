/*
 * Defines the add-to-cart contract for the purchase dialog. The presenter takes the goods id, the
 * SKU id and the quantity as strings, the model adds a callback typed with SmsCodeBean, and the
 * view receives either a success call or an error message.
 */
package com.evrilix.smallnail.activityhome.shop.dialog;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface PurchaseDialogContract {
    interface IPresenter extends IBasePresenter {
        void addShopCard(String goodsID, String goodsSkuID, String number);
    }

    interface IView extends IFunction {
        void addShopCardError(String msg);

        void addShopCardSucc();
    }

    interface IModel extends IBaseModel {
        void addShopCard(String goodsID, String goodsSkuID, String number, CallBack<SmsCodeBean> callBack);
    }
}
