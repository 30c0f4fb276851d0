/*
 * Declares the model, view and presenter roles for the receiving-address screen. Each of the
 * presenter's two requests maps to one of the model's two callback-based calls. The view receives
 * the address list, a notice that the default changed, or an error message.
 */
package com.evrilix.smallnail.activitymy.dzgl;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface RectivingAddressContract {
    interface IModel extends IBaseModel {
        void rectiAddress(CallBack<RectivingAddressBean> callBack);

        void rectiDefault(String address_id, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        void rectiAddressError(String error);

        void rectiAddressSucc(List<RectivingAddressBean.ResBean> dataBean);

        void rectiDefaultSucc();
    }

    interface IPresenter extends IBasePresenter{
        void rectiAddress();

        void rectiDefault(String address_id);
    }
}
