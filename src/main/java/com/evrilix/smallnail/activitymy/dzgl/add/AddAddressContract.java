/*
 * Declares the view, model and presenter roles for adding a delivery address. The presenter takes
 * the form values and passes them to the model with a callback, and the view hears only success or
 * an error message.
 */
package com.evrilix.smallnail.activitymy.dzgl.add;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface AddAddressContract {
    interface IModel extends IBaseModel {
        /**
         * Province, city and area are each sent both as an id and as a name; isDefault and every
         * other field travel as strings.
         */
        void addAddress(String provinceID, String cityID, String areaID, String address, String consignee, String mobile,
                        String isDefault, String province, String city, String area, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        /**
         * Success carries no data, so the view must reload or close to see the new address.
         */
        void addAddressSucc();
        void addAddressError(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void addAddress(String provinceID, String cityID, String areaID, String address, String consignee, String mobile,
                        String isDefault, String province, String city, String area);
    }
}
