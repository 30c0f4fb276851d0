/*
 * Declares the three roles of one paged goods list. The view shows a page of results or an error
 * message, the presenter requests a page by its number, and the model fetches that page and
 * reports back through a callback.
 */
package com.evrilix.smallnail.fragment.shijitop.dingbi;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.network.CallBack;

public interface ShopDingbiContract {

    interface IView extends IFunction {

        void homeShopError(String msg);

        void homeShopSucc(HomeShopBean.ResBean resBean);

    }

    interface IPresenter extends IBasePresenter {

        void homeShop(String page);

    }

    interface IModel extends IBaseModel {

        void homeShop(String page, CallBack<HomeShopBean> callBack);

    }

}
