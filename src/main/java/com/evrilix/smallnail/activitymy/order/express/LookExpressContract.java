/*
 * Defines the three roles in the shipment lookup. The model sends the request and reports to a
 * callback. The presenter turns that outcome into one of the view's two calls. The view shows
 * either the tracking result or an error message.
 */
package com.evrilix.smallnail.activitymy.order.express;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.order.LookExpressBean;
import com.evrilix.smallnail.network.CallBack;

public interface LookExpressContract {

    interface IModel extends IBaseModel {
        void lookExpress(String gs_code, String wl_code, final CallBack<LookExpressBean> callBack);
    }

    interface IView extends IFunction {
        void lookExpressSucc(LookExpressBean.ResBean resBean);

        void lookExpressError(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void lookExpress(String gs_code, String wl_code);

    }
}
