/*
 * Declares the main screen's model, presenter and view roles: the model fetches the user's news
 * and update info through callbacks, the presenter exposes no-argument triggers for both, and the
 * view receives the news list, a news error message, or an update result on success only.
 */
package com.evrilix.smallnail;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.UpdateBean;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface MainContract {
    interface IModel extends IBaseModel {
        void myNews(CallBack<MyNewsBean> callBack);
        void update(CallBack<UpdateBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void myNews();
        void update();
    }

    interface IView extends IFunction {
        void myNewsSucc(List<MyNewsBean.ResBean> resBean);
        void myNewsError(String msg);
        void updateSucc(UpdateBean.ResBean resBean);

    }
}
