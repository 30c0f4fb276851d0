/*
 * Contract for the wish-task screen. The model fetches a WishDetailsBean for a wish id through a
 * callback, the presenter exposes that fetch to the view, and the view receives either the inner
 * ResBean or an error text.
 */
package com.evrilix.smallnail.activitymy.wish.task;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishTaskContract {
    public interface IModel extends IBaseModel {
        void wishDetails(String wish_id,CallBack<WishDetailsBean> callback);
    }

    public interface IView extends IFunction {
        void wishDetailsError(String error);
        void wishDetailsSucc(WishDetailsBean.ResBean resBean);
    }

    public interface IPresenter extends IBasePresenter {
        void wishDetails(String wish_id);
    }

}
