/*
 * Declares the three roles used by the share screen. The activity calls IPresenter.shareShop, and
 * the presenter passes the goods id to IModel.shareShop with a CallBack. It then reports the
 * outcome through IView's success or error method.
 */
package com.evrilix.smallnail.activitynews.share4;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.NewsShareBean;
import com.evrilix.smallnail.network.CallBack;

public interface ShareShopContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
     */
    interface IView extends IFunction {
        void shareShopError(String s);

        void shareShopSucc(String s);
    }

    /**
     * Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
     */
    interface IModel extends IBaseModel {

        /**
         * The result is delivered asynchronously through callBack, not returned.
         */
        void shareShop(String goodid, CallBack<NewsShareBean> callBack);
    }


    /**
     * 1. Presenter Data ->  Model
     * 2.在Presenter中调用View接口
     */
    interface IPresenter extends IBasePresenter {
        /**
         * 在Presenter中暴露给Activity或者Fragment调用的方法
         * 在其方法中可以从Model中拿到数据
         */
        void shareShop(String goodid);
    }
}
