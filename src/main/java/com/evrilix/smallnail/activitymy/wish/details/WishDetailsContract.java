/*
 * Declares the three roles of the wish-details screen: the view receives results, the presenter
 * takes user requests, and the model performs the matching network calls. Each model call reports
 * through a CallBack typed with the response bean.
 */
package com.evrilix.smallnail.activitymy.wish.details;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public interface WishDetailsContract {

     /**
      * Error results from every presenter request, not just the details load, arrive through
      * wishDetailsError.
      */
     interface IView extends IFunction {

          void wishDetailsSucc(WishDetailsBean.ResBean res);
          void wishDetailsError(String msg);
          void zanWishCommSucc(String msg);
          void cancelFollowSucc(String msg);
     }

    /**
     * Each model method takes the same identifiers as its presenter counterpart, plus the callback
     * that receives the parsed response.
     */
    interface IModel extends IBaseModel {

          void wishDetails(String wishId, String sort, CallBack<WishDetailsBean> back);
          void zanWishComm(String wishId, CallBack<SmsCodeBean> back);
          void delWishComm(String commetId, CallBack<SmsCodeBean> back);
          void zanWish(String wishId, CallBack<SmsCodeBean> back);
          void cancelFollow(String userId, CallBack<CancelFollowBean> back);
          void commentWish(String userId,String comment,String wishId, CallBack<SmsCodeBean> back);
     }

     interface IPresenter extends IBasePresenter {

          void wishDetails(String wishId, String sort);
          void zanWishComm(String wishId);
          void delWishComm(String commetId);
          void zanWish(String wishId);
          void cancelFollow(String userId);
          void commentWish(String userId,String comment,String wishId);
     }
}
