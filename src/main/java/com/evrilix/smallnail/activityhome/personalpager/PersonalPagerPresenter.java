/*
 * Sends each personal page request through the model and turns the server's reply into calls on
 * the view. Each callback follows the same rule. Status "1" goes to that request's success method,
 * "-1" logs the user out through the app manager, and any other status shows the server's message.
 * A null reply or a failure shows the app_error string, and a network error shows app_network.
 */
package com.evrilix.smallnail.activityhome.personalpager;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

public class PersonalPagerPresenter extends BasePresenter<PersonalPagerContract.IModel, PersonalPagerContract.IView> implements PersonalPagerContract.IPresenter {

  public PersonalPagerPresenter(PersonalPagerContract.IView view) {
    super(view);
  }

  @Override
  protected PersonalPagerContract.IModel createModel() {
    // Returns a new PersonalPagerModel on each call; no instance is shared here.
    return new PersonalPagerModel();
  }

  @Override
  public void pagerPerson(String friendid) {
    mModel.pagerPerson(friendid, new CallBack<PagerPersonBean>() {
      @Override
      public void onSuccess(PagerPersonBean pagerPersonBean) {
        if (pagerPersonBean != null) {
          // status is read and compared directly, so a non-null reply is expected to carry a
          // status string.
          String status = pagerPersonBean.getStatus();
          if (status.equals("1")) {
            mView.pagerPersonSucc(pagerPersonBean.getRes());
          }else if (status.equals("-1")){
            // On "-1" the view receives no callback, so any waiting state it shows is left for the
            // logout to handle.
            BassApplication.getAppManager().outLogin();
          }else {
            mView.pagerPersonError(pagerPersonBean.getMsg());
          }
        } else {
          // An empty reply is reported with the same stock error text as a failed request.
          mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }

      @Override
      public void onFailure(Throwable e) {
        mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
      }

      @Override
      public void onNetError() {
        mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_network));
      }
    });
  }

  @Override
  public void cancelFollow(String followUserID) {
    mModel.cancelFollow(followUserID, new CallBack<CancelFollowBean>() {
      @Override
      public void onSuccess(CancelFollowBean cancelFollowBean) {
        if (cancelFollowBean != null) {
          String status = cancelFollowBean.getStatus();
          if (status.equals("1")) {
            // Unlike pagerPerson, the whole bean is passed on rather than its res part.
            mView.cancelFollowSucc(cancelFollowBean);
          }else if (status.equals("-1")){
            BassApplication.getAppManager().outLogin();
          }else {
            // A failed unfollow is reported through pagerPersonError, so the view cannot tell from
            // the callback which request failed.
            mView.pagerPersonError(cancelFollowBean.getMsg());
          }
        } else {
          mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }

      @Override
      public void onFailure(Throwable e) {
        mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
      }

      @Override
      public void onNetError() {
        mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_network));
      }
    });
  }

  @Override
  public void blacklist(String blockUserIDs) {
    mModel.blacklist(blockUserIDs, new CallBack<SmsCodeBean>() {
      @Override
      public void onSuccess(SmsCodeBean smsCodeBean) {
        if (smsCodeBean != null) {
          String status = smsCodeBean.getStatus();
          if (status.equals("1")) {
            // Success passes only the server's message text; the view gets no other result data.
            mView.blacklistSucc(smsCodeBean.getMsg());
          }else if (status.equals("-1")){
            BassApplication.getAppManager().outLogin();
          }else {
            // A rejected block request also ends in pagerPersonError, showing the server's
            // message.
            mView.pagerPersonError(smsCodeBean.getMsg());
          }
        } else {
          mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }

      @Override
      public void onFailure(Throwable e) {
        mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_error));
      }

      @Override
      public void onNetError() {
        mView.pagerPersonError(BassApplication.getAppManager().getString(R.string.app_network));
      }
    });
  }
}
