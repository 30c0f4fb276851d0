package com.evrilix.smallnail.activityhome.shop.card;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface ShopCardContract {

    interface IView extends IFunction {
        //购物车列表回调
        void shopCardSucc(List<ShopCardBean.ResBean> res);

        //删除购物车商品回调
        void shopCardDelSucc();

        //修改数量回调
        void setNumberSucc();

        void shopCardError(String msg);
    }

    interface IModel extends IBaseModel {
        void shopCard(CallBack<ShopCardBean> callBack);

        /**
         * @param cartIds 购物车ID，多个用 "," 分隔
         */
        void shopCardDel(String cartIds, CallBack<SmsCodeBean> callBack);

        /**
         * @param cartID 购物车ID
         * @param number 修改后的数量
         */
        void setNumber(String cartID, String number, CallBack<SmsCodeBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void shopCard();

        void shopCardDel(String cartIds);

        void setNumber(String cartID, String number);
    }
}
