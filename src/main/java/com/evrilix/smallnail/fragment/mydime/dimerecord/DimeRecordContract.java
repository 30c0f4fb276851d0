/*
 * Defines how one page of records is fetched and shown: the model requests a page and answers
 * through a callback, the presenter starts that request, and the view gets the result or an error
 * text.
 */
package com.evrilix.smallnail.fragment.mydime.dimerecord;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.dime.DimeRecordBean;
import com.evrilix.smallnail.network.CallBack;

public interface DimeRecordContract {

    interface IModel extends IBaseModel {
        void dimeRecord(String page, CallBack<DimeRecordBean> callBack);
    }

    interface IView extends IFunction {
        void dimeRecordError(String msg);

        void dimeRecordSucc(DimeRecordBean.ResBean res);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * The implementing presenter treats this value as the page number, as a decimal string.
         */
        void dimeRecord(String id);
    }

}
