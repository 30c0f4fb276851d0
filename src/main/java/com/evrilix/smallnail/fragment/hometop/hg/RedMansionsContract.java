/*
 * Defines the contract for this screen's three requests: nightTideList, zanNight and homeBanner.
 * The model takes each request with a CallBack, and the presenter exposes the same calls without
 * callbacks. The view receives the unwrapped res parts, or the whole reply for a like.
 * myDynamicError is the single error entry point for all three requests, so the view cannot tell
 * which request failed.
 */
package com.evrilix.smallnail.fragment.hometop.hg;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.network.CallBack;

public interface RedMansionsContract {
    interface IModel extends IBaseModel{
        void nightTideList(String page,String distance,String latitude,String longitude,CallBack<NightTideListBean> back);
        void zanNight(String dataID, CallBack<ClickZanBean> back);
        void homeBanner(CallBack<HomeBannerBean> back);
    }

    interface IView extends IFunction{
        void nightTideListSucc(NightTideListBean.ResBean resBean);
        void zanNightSucc(ClickZanBean zanBean);
        void homeBannerSucc(HomeBannerBean.ResBean resBean);
        void myDynamicError(String msg);
    }

    interface IPresenter extends IBasePresenter{
        void nightTideList(String page,String distance,String latitude,String longitude);
        void zanNight(String dataID);
        void homeBanner();
    }
}
