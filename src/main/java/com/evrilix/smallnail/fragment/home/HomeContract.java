/*
 * Defines the home screen's model-view-presenter contract. The model fetches the tab-type list as
 * a raw string and the popular search terms, and the presenter exposes one trigger for each. The
 * view receives the parsed tab entries, the search terms, or an error message.
 */
package com.evrilix.smallnail.fragment.home;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.network.CallBack;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import java.util.List;

public interface HomeContract {
    interface IModel extends IBaseModel {
        void releaseType(CallBack<String> callBack);
        void popularSearch(CallBack<PopularSearchBean> callBack);
    }

    interface IView extends IFunction {
        void releaseTypeSucc(List<ReleaseTypeBean.ResBean> mDataList);

        void homeError(String msg);

        void popularSearchSucc(PopularSearchBean data);
    }

    interface IPresenter extends IBasePresenter {
        void releaseType();
        void popularSearch();
    }
}
