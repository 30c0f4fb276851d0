/*
 * Declares the personal page's view, model and presenter roles. The presenter's methods take the
 * same ids as the model's but return nothing. The model answers through a CallBack, and the
 * presenter turns that answer into calls on the view.
 */
package com.evrilix.smallnail.activityhome.personalpager;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

public interface PersonalPagerContract {
  /**
   * The view has one success method per request, but the presenter uses pagerPersonError as the
   * error path for all three requests.
   */
  interface IView extends IFunction {
    void pagerPersonSucc(PagerPersonBean.ResBean bean);
    void pagerPersonError(String error);
    void cancelFollowSucc(CancelFollowBean bean);
    void blacklistSucc(String msg);
  }

  interface IModel extends IBaseModel {
    void pagerPerson(String friendid, CallBack<PagerPersonBean> callBack);
    void cancelFollow(String followUserID, CallBack<CancelFollowBean> callBack);
    /**
     * The block request's reply is typed as SmsCodeBean, and only its status and message are read.
     */
    void blacklist(String blockUserIDs, CallBack<SmsCodeBean> callBack);
  }

  interface IPresenter extends IBasePresenter {
    void pagerPerson(String friendid);
    void cancelFollow(String followUserID);
    void blacklist(String blockUserIDs);
  }
}
