package com.evrilix.smallnail.activityhome.shop.evaluate;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.shop.EvaluateBean;
import com.evrilix.smallnail.network.CallBack;

//契约接口类：统管基础接口
public interface EvaluateContract {
    //管理View的接口
    interface IView extends IFunction {
        //请求评价列表错误
        void evaluateListError(String msg);
        //请求评价列表成功
        void evaluateListSucc(EvaluateBean.ResBean res);

    }
    //管理Presenter的接口
    interface IPresenter extends IBasePresenter {
        //请求评价列表
        void evaluateList(String goodsid,String pages);
    }
    //管理Model的接口
    interface  IModel extends IBaseModel {
        //请求评价列表
        void evaluateList(String goodsid,String pages,CallBack<EvaluateBean> callBack);

    }
}
