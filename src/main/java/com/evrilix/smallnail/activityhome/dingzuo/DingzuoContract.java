/*
 * Defines the three roles of the booking screen. The model makes the two network calls with
 * callbacks; the presenter exposes the same two actions without callbacks; the view gets the
 * artist list, a success message or an error message.
 */
package com.evrilix.smallnail.activityhome.dingzuo;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface DingzuoContract {
    interface IModel extends IBaseModel {

        void yirenList(String ncid, CallBack<YirenListBean> callBack);

        /**
         * The booking reply is parsed as SmsCodeBean; the presenter reads only its status and
         * message.
         */
        void dingzuoYir(String artist, String name, String phone, String data, String arrive, String consmp, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {

        void dingzuoError(String msg);

        void dingzuoSucc(String msg);

        void yirenListSucc(List<YirenListBean.ResBean> bean);
    }

    interface IPresenter extends IBasePresenter {

        void yirenList(String ncid);

        void dingzuoYir(String artist, String name, String phone, String data, String arrive, String consmp);
    }
}
