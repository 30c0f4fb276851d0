/*
 * Defines the model, view and presenter roles for this screen. The presenter calls the model's two
 * requests and reports results back through the view's success callbacks. Both requests report
 * failures through getPerfectError.
 */
package com.evrilix.smallnail.activitymy.data.perfect;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.editdata.PerfectDataBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface PerfectDataContract {
    /**
     * Each request reports its outcome asynchronously through the CallBack it is given.
     */
    interface IModel extends IBaseModel {
        void getPerfect(CallBack<PerfectDataBean> callBack);

        void myInfo(CallBack<MyInfoBean> callBack);
    }

    interface IView extends IFunction {
        void getPerfectError(String msg);

        void getPerfectSuccess(List<PerfectDataBean.ResBean> beanList);
        void myInfoSucc(MyInfoBean.ResBean resBean);
    }

    interface IPresenter extends IBasePresenter {
        void getPerfect();

        void myInfo();
    }
}
