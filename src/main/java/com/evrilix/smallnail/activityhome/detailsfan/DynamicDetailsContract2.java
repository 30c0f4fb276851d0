/*
 * Declares the three roles for the dynamic details screen. IModel and IPresenter list the same six
 * operations with the same inputs, and the model versions add a CallBack typed to each response
 * bean. IView receives results either as a DynamicDetailsBean.ResBean or as a message string.
 */
package com.evrilix.smallnail.activityhome.detailsfan;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

public interface DynamicDetailsContract2 {

  interface IModel extends IBaseModel {
    /**
     * latitude and longitude may be empty, in which case DynamicDetailsModel2 leaves them out of
     * the request.
     */
    void dynamicDetails(String momentID, String sort, String latitude, String longitude, CallBack<DynamicDetailsBean> callBack);
    void zanComment(String commentID, CallBack<ZanCommentBean> callBack);
    void clickZan(String momentID, CallBack<ClickZanBean> callBack);
    void cancelFollow(String userID, CallBack<CancelFollowBean> callBack);
    /**
     * commentID is optional. An empty or null value leaves it out of the request.
     */
    void commentCont(String momentID, String comment, String commentID, CallBack<SmsCodeBean> callBack);
    void delComment(String commentID, CallBack<SmsCodeBean> callBack);
  }

  interface IPresenter extends IBasePresenter {
    void dynamicDetails(String momentID, String sort, String latitude, String longitude);
    void zanComment(String commentID);
    void clickZan(String momentID);
    void cancelFollow(String userID);
    void commentCont(String momentID, String comment, String commentID);
    void delComment(String commentID);
  }

  interface IView extends IFunction {
    void dynamicDetailsSucc(DynamicDetailsBean.ResBean resBean);
    void zanCommentSucc(String msg);
    void commentContSucc(String msg);
    void delCommentSucc(String msg);
    void dynamicDetailsError(String msg);
  }
}
