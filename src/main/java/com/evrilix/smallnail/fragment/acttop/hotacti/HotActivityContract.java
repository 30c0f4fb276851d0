/*
 * Defines the model, view and presenter roles for the hot activity list. The presenter takes
 * string paging or id arguments, the model adds callbacks for the server replies, and the view
 * receives either the result body or an error message.
 */
package com.evrilix.smallnail.fragment.acttop.hotacti;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public interface HotActivityContract {

    interface IModel extends IBaseModel {
        // 热门活动
        void kingHuod(String pageIndex, String ID, String pageSize, CallBack<HuodongListBean> callBack);

        // 点赞
        void zanHuod(String hdID, CallBack<SmsCodeBean> callBack);
    }

    interface IView extends IFunction {
        /**
         * The presenter also calls this for failed like requests, so it serves as the shared error
         * sink.
         */
        void kingHuodError(String message);
        void kingHuodSucc(HuodongListBean.ResBean resBean);

        void zanHuodCommSucc(String succMsg);
    }

    interface IPresenter extends IBasePresenter {
        void kingHuod(String pageIndex, String ID, String pageSize );

        void zanHuod(String hdID );
    }

}
