/*
 * Declares the three roles for the paged list screen: the model fetches one page through a
 * callback, the presenter takes a page number as a string, and the view receives either the
 * response's res part or an error message.
 */
package com.evrilix.smallnail.activitymy.zantoo;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.ZanTooBean;
import com.evrilix.smallnail.network.CallBack;

public interface ZanTooContract {
    interface IModel extends IBaseModel {
        void zanToo(String page, CallBack<ZanTooBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void zanToo(String page);
    }

    interface IView extends IFunction {
        void zanTooError(String message);

        void zanTooSucc(ZanTooBean.ResBean resBean);
    }
}
