/*
 * Declares the view, model and presenter roles for changing or deleting one delivery address,
 * identified by addressId. The presenter passes each request to the model with a callback. The
 * view hears success separately for edit and delete, but one error method for both.
 */
package com.evrilix.smallnail.activitymy.dzgl.edit;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface EditAddressContract {
    interface IModel extends IBaseModel {
        /**
         * Takes the same fields as adding an address, plus the id of the address to change.
         */
        void editAddress(String addressId, String provinceId, String cityId, String areaId, String address, String consignee,
                         String mobile, String isDefault, String province, String city, String area, CallBack<SmsCodeBean> callBack);
        /**
         * Deleting needs only the address id.
         */
        void delAddress(String addressId, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        void editAddressSucc();
        void delAddressSucc();
        /**
         * Reports failures of both editing and deleting, so the message alone tells which one
         * failed.
         */
        void editAddressError(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void editAddress(String addressId, String provinceId, String cityId, String areaId, String address, String consignee,
                         String mobile, String isDefault, String province, String city, String area);
        void delAddress(String addressId);
    }
}
