package com.evrilix.smallnail.activitynews.system;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface SystemNewsContract {

    interface IView extends IFunction {
        void myNewsError(String msg);

        void myNewsSucc(List<MyNewsBean.ResBean> dates);

        void setAllReadSucc();


    }

    interface IPresenter extends IBasePresenter {

        void  myNews();

        void  setAllRead(String typeIDs);


}
    interface  IModel extends IBaseModel{
        // 我的消息--类型列表接口
        void  myNews( CallBack<MyNewsBean> callBack);

        // 设置全部已读接口
        void  setAllRead(String typeIDs, CallBack<SmsCodeBean> callBack);

        }

}
