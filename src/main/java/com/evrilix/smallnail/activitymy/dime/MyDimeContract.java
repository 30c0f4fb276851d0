/*
 * Declares the three roles for the coin screen. The presenter's myDime starts the request, the
 * model's myDime takes a CallBack for the MyDimeBean reply, and the view receives either the
 * ResBean or an error text.
 */
package com.evrilix.smallnail.activitymy.dime;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.network.CallBack;

public interface MyDimeContract {

    interface IPresenter extends IBasePresenter {

        void myDime();
    }

    interface IModel extends IBaseModel {

        void myDime(CallBack<MyDimeBean> callBack);
    }

    interface IView extends IFunction {

        void myDimeError(String error);

        void myDimeSucc(MyDimeBean.ResBean resBean);
    }
}
