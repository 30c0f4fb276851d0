/*
 * Defines the view, model and presenter roles for the report-category screen: the presenter asks
 * the model for categories and reports either the payload or an error message to the view.
 */
package com.evrilix.smallnail.activityhome.reporttype;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.ReportTypeBean;
import com.evrilix.smallnail.network.CallBack;

public interface ReportTypeContract {

    public interface IView extends IFunction{
        void reprotTypeError(String e);
        /**
         * Receives only the inner res payload; status handling stays in the presenter.
         */
        void reprotTypeSucc(ReportTypeBean.ResBean resBean);
    }

    public interface IModel extends IBaseModel{
        /**
         * Delivers the raw response, including status and msg, to the callback.
         */
        void reprotType(CallBack<ReportTypeBean> callBack);
    }

    public interface IPresenter extends IBasePresenter{
        void reprotType();
    }
}
