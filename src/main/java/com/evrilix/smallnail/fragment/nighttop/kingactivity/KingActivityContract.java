/*
 * Declares how the list screen's parts talk. The presenter asks for a page of entries for a
 * nightClubId or sends a sign-up, and the model issues each request and reports through CallBack.
 * The view then receives the page data, a sign-up message or an error message.
 */
package com.evrilix.smallnail.fragment.nighttop.kingactivity;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface KingActivityContract {
    interface IView extends IFunction {
        void kingHuodError(String msg);

        void kingHuodSucc(HuodongListBean.ResBean bean);

        void baoMingSucc(String msg);
    }

    interface IPresenter extends IBasePresenter {
        void kingHuod(String page, String nightClubId);

        void baoMing(String dataID, String name, String phone);
    }

    interface IModel extends IBaseModel {
        void kingHuod(String page, String nightClubId, CallBack<HuodongListBean> callBack);

        void baoMing(String dataId, String name, String phone, CallBack<SmsCodeBean> callBack);
    }
}
