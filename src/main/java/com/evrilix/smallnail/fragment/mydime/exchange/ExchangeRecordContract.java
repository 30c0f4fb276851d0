/*
 * Defines how one page of exchange records is fetched and shown: the model requests a page and
 * answers through a callback, the presenter starts it, and the view gets the result or an error
 * text.
 */
package com.evrilix.smallnail.fragment.mydime.exchange;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.dime.ExchangeRecordBean;
import com.evrilix.smallnail.network.CallBack;

public interface ExchangeRecordContract {

    interface IModel extends IBaseModel {
        void exchangeRecord(String page, CallBack<ExchangeRecordBean> callBack);
    }

    interface IView extends IFunction {
        void exchangeRecordError(String msg);

        void exchangeRecordSucc(ExchangeRecordBean.ResBean res);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * The page number as a decimal string, passed on to the model unchanged.
         */
        void exchangeRecord(String page);
    }

}
