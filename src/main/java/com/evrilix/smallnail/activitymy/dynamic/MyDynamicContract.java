/*
 * Defines the three roles of the my-moments screen: the view receives results, the presenter takes
 * user actions, and the model sends requests with a callback. Page and size travel as strings. The
 * model's delete, pin and visibility calls all report through the same SmsCodeBean callback type.
 */
package com.evrilix.smallnail.activitymy.dynamic;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * 我的动态
 */
public interface MyDynamicContract {
    interface IView extends IFunction {
        /**
         * Receives the error message of a failed list request.
         */
        void myDynamicError(String error);

        void myDynamicSucc(MyDynamicBean.ResBean res);

        void clickZanSucc(ClickZanBean result);

        void delDynamicSucc(String msg);

        void zdDynamicSucc(String msg);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * Page and page size as decimal strings, for example "2" and "10".
         */
        void myDynamic(String page, String per);

        void clickZan(String dongt_id);

        void delDynamic(String dongt_id);

        /**
         * One call both pins and unpins; the view sends it for either choice.
         */
        void zhidingDynamic(String dongt_id);

        /**
         * quan_type is the visibility code: 1 everyone, 2 only me, 3 home page only.
         */
        void quanXianDynamic(String dongt_id, String quan_type);
    }

    interface IModel extends IBaseModel {
        void myDynamic(String page, String per, CallBack<MyDynamicBean> callBack);

        void clickZan(String dongt_id, CallBack<ClickZanBean> callBack);

        void delDynamic(String dongt_id, CallBack<SmsCodeBean> callBack);

        void zhidingDynamic(String dongt_id, CallBack<SmsCodeBean> callBack);

        void quanXianDynamic(String dongt_id, String quan_type, CallBack<SmsCodeBean> callBack);
    }
}
