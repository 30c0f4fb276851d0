/*
 * Declares the invite screen's roles. The model fetches MyInfoBean through a CallBack, the
 * presenter's myInfo starts that fetch, and the view receives either the ResBean or an error text.
 */
package com.evrilix.smallnail.activitymy.yqhy;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

public interface InvitationFriendsContract {

    interface IModel extends IBaseModel {
        void myInfo(CallBack<MyInfoBean> callBack);
    }

    interface IView extends IFunction {
        void myInfoError(String msg);

        /**
         * Receives only the inner ResBean, not the whole response, so status handling stays in the
         * presenter.
         */
        void myInfoSucc(MyInfoBean.ResBean bean);
    }

    interface IPresenter extends IBasePresenter {
        void myInfo();
    }
}
