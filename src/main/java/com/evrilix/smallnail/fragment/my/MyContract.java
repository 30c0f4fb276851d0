/*
 * Declares the profile screen's MVP contract. The presenter's myInfo triggers the model's myInfo
 * with a callback, and the view receives either the ResBean payload or an error string.
 */
package com.evrilix.smallnail.fragment.my;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

public interface MyContract {
    interface IView extends IFunction {
        void myInfoError(String error);
        void myInfoSucc(MyInfoBean.ResBean dataBean);
    }

    interface IModel extends IBaseModel {
        void myInfo(CallBack<MyInfoBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void myInfo();
    }
}
