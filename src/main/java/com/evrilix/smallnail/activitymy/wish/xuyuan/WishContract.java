/*
 * Contract for the wish-submit screen. The model posts the wish text and a comma-joined image URL
 * string and reports an SmsCodeBean through a callback. The presenter forwards the two strings,
 * and the view gets either an error text or the server's success message.
 */
package com.evrilix.smallnail.activitymy.wish.xuyuan;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishContract {
    public interface IModel extends IBaseModel {
        void xuyuan(String wishContent, String wishImages, CallBack<SmsCodeBean> callBack);
    }

    public interface IView extends IFunction {
        void xuyuanError(String error);
        void xuyuanSucc(String msg);
    }

    public interface IPresenter extends IBasePresenter {
        void xuyuan(String wishContent, String wishImages);
    }

}
