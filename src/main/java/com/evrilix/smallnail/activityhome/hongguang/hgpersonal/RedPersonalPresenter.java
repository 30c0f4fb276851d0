/*
 * Turns the model's asynchronous results into calls on the view. All three methods follow one
 * pattern: a non-null response with status "1" goes to that method's own view callback, status
 * "-1" triggers a logout through the application manager, any other status shows the response's
 * msg through nightTideListError, and a null response, a failure or a network error show a string
 * resource through that same method. createModel supplies a RedPersonalModel to BasePresenter.
 */
package com.evrilix.smallnail.activityhome.hongguang.hgpersonal;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.NightDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class RedPersonalPresenter
    extends BasePresenter<RedPersonalContract.IModel, RedPersonalContract.IView>
    implements RedPersonalContract.IPresenter {
  public RedPersonalPresenter(RedPersonalContract.IView iView) {
    super(iView);
  }

  @Override
  protected RedPersonalContract.IModel createModel() {
    return new RedPersonalModel();
  }

  @Override
  public void nightDetails(String dataID) {
    // The anonymous CallBack below is the only place the details result is handled.
    mModel.nightDetails(dataID, new CallBack<NightDetailsBean>() {
      @Override
      public void onSuccess(NightDetailsBean tideListBean) {
        if (tideListBean != null) {
          String status = tideListBean.getStatus();
          // Status is matched as a string: "1" delivers getRes(), "-1" logs out, and any other
          // value, such as "0", shows getMsg().
          if (status.equals("1")){
            mView.nightDetailsError(tideListBean.getRes());
          }else if (status.equals("-1")) {
            // On logout no view method is called, so the view receives neither data nor an error
            // message.
            BassApplication.getAppManager().outLogin();
          }else {
            mView.nightTideListError(tideListBean.getMsg());
          }
        }else {
          // A null body is reported the same way as onFailure, with the app_error string.
          mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }
      @Override
      public void onFailure(Throwable e) {
        mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
      }
      @Override
      public void onNetError() {
        // Network errors use app_network instead of app_error, so the user sees a different
        // message for connectivity problems than for server faults.
        mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
      }
    });
  }

  @Override
  public void zanNight(String dataID) {
    mModel.zanNight(dataID, new CallBack<ClickZanBean>() {
      @Override
      public void onSuccess(ClickZanBean bean) {
        if (bean != null) {
          String status = bean.getStatus();
          if (status.equals("1")){
            // The whole bean is passed on, not just a part of it.
            mView.zanNightSucc(bean);
          }else if (status.equals("-1")) {
            BassApplication.getAppManager().outLogin();
          }else {
            mView.nightTideListError(bean.getMsg());
          }
        }else {
          mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }
      @Override
      public void onFailure(Throwable e) {
        mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
      }
      @Override
      public void onNetError() {
        mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
      }
    });
  }

  @Override
  public void commentHongg(String nightClubID, String comment, String commentID) {
    // commentID is forwarded unchanged; the model decides whether to include it.
    mModel.commentHongg(nightClubID, comment, commentID,new CallBack<SmsCodeBean>() {
      @Override
      public void onSuccess(SmsCodeBean bean) {
        if (bean != null) {
          String status = bean.getStatus();
          if (status.equals("1")){
            // On status "1" the server's msg goes to commentHonggError, while every other failure
            // path of this request goes to nightTideListError.
            mView.commentHonggError(bean.getMsg());
          }else if (status.equals("-1")) {
            BassApplication.getAppManager().outLogin();
          }else {
            mView.nightTideListError(bean.getMsg());
          }
        }else {
          mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }
      @Override
      public void onFailure(Throwable e) {
        // Failures and network errors reuse the same two string resources as the other two
        // requests.
        mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_error));
      }
      @Override
      public void onNetError() {
        mView.nightTideListError(BassApplication.getAppManager().getString(R.string.app_network));
      }
    });
  }
}
