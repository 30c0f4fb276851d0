/*
 * Declares the model, view and presenter roles for the page: the presenter forwards each of its
 * three requests to the model together with a CallBack and reports every outcome through the
 * view's methods.
 */
package com.evrilix.smallnail.activityhome.hongguang.hgpersonal;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface RedPersonalContract {
  interface IModel extends IBaseModel {
    void nightDetails(String dataID, CallBack<NightDetailsBean> callBack);
    void zanNight(String dataID, CallBack<ClickZanBean> callBack);
    /**
     * commentID is optional; the model leaves it out of the request when it is null or empty.
     */
    void commentHongg(String nightClubID, String comment, String commentID, CallBack<SmsCodeBean> callBack);
  }

  interface IView extends IFunction {
    /**
     * Receives the ResBean of a response whose status is "1".
     */
    void nightDetailsError(NightDetailsBean.ResBean resBean);
    /**
     * Used by the presenter as the message sink for errors from all three requests.
     */
    void nightTideListError(String msg);
    void zanNightSucc(ClickZanBean bean);
    void commentHonggError(String msg);
  }

  interface IPresenter extends IBasePresenter {
    void nightDetails(String dataID);
    void zanNight(String dataID);
    void commentHongg(String nightClubID, String comment, String commentID);
  }
}
