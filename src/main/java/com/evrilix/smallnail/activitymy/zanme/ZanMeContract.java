/*
 * Declares the likes screen's roles. The model fetches one page of ZanMeBean, the presenter's
 * zanMe starts that fetch, and the view receives the ResBean or an error text.
 */
package com.evrilix.smallnail.activitymy.zanme;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.network.CallBack;

public interface ZanMeContract {

    interface IModel extends IBaseModel {
        /**
         * The page number is passed as a decimal string, which the activity builds with pages +
         * "".
         */
        void zanMe(String pages, CallBack<ZanMeBean> callBack);
    }

    interface IView extends IFunction {
        void zanMeError(String msg);

        void zanMeSucc(ZanMeBean.ResBean bean);
    }

    interface IPresenter extends IBasePresenter {
        void zanMe(String pages);
    }
}
