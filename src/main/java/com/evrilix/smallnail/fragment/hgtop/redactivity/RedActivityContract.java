/*
 * Defines the contract linking the red-activity screen's model, view and presenter: the presenter
 * forwards page loads and sign-ups to the model, the model reports through a CallBack, and the
 * presenter answers on the view.
 */
package com.evrilix.smallnail.fragment.hgtop.redactivity;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface RedActivityContract {

    interface IModel extends IBaseModel{

        void kingHuod(String page,String id,CallBack<HuodongListBean> back);

        void baoMing(String id,String name,String num,CallBack<SmsCodeBean> back);
    }

    interface IView extends IFunction{

        void kingHuodError(String desc);

        void kingHuodSucc(HuodongListBean.ResBean bean);

        /**
         * Called after a sign-up succeeds, with the server's message.
         */
        void baoMingSucc(String desc);
    }

    interface IPresenter extends IBasePresenter{

        void kingHuod(String page,String id);

        void baoMing(String id,String name,String num);
    }

}
