/*
 * Sends each of the view's three requests to the model and turns each reply into exactly one
 * outcome. A reply whose status is "1" hands its res to the matching success method on the view.
 * Status "-1" logs the user out through the app manager and tells the view nothing. Any other
 * status shows the server's msg through orderDetailsError. A null reply, a failure or a network
 * error shows the generic app_error string instead.
 */
package com.evrilix.smallnail.activityhome.shop.fukuan;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

public class FukDetailsPresenter extends BasePresenter<FukDetailsContract.IModel, FukDetailsContract.IView> implements FukDetailsContract.IPresenter {

  public FukDetailsPresenter(FukDetailsContract.IView view) {
    super(view);
  }

  @Override
  protected FukDetailsContract.IModel createModel() {
    // A new FukDetailsModel is returned on each call; the presenter keeps the one it uses in
    // mModel.
    return new FukDetailsModel();
  }

  @Override
  public void rectiAddress() {
    mModel.rectiAddress(new CallBack<RectivingAddressBean>() {
      @Override
      public void onSuccess(RectivingAddressBean orderDetailsBean) {
        // A null reply is handled as an error here, so the view never receives a null bean.
        if (orderDetailsBean != null) {
          String status = orderDetailsBean.getStatus();
          // For example, status "1" with two saved addresses passes a two-item list to
          // rectiAddressSucc; status "0" shows the msg text instead.
          if (status.equals("1")) {
            mView.rectiAddressSucc(orderDetailsBean.getRes());
          } else if (status.equals("-1")) {
            // Only the logout happens in this branch, so no view method runs and any loading state
            // on the view stays as it was.
            BassApplication.getAppManager().outLogin();
          } else {
            mView.orderDetailsError(orderDetailsBean.getMsg());
          }
        } else {
          mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // The Throwable is dropped, so the user sees the same generic text as for a network error.
        mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
      }

      @Override
      public void onNetError() {
        mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
      }
    });
  }

  @Override
  public void commitOrder(String goodsIds, String skuIds, String numbers, String addressId, String couponInfo, String payType, String remark) {
    mModel.commitOrder(goodsIds, skuIds, numbers, addressId, couponInfo, payType, remark, new CallBack<CommitOrderBean>() {
      @Override
      public void onSuccess(CommitOrderBean commitOrderBean) {
        if (commitOrderBean != null) {
          String status = commitOrderBean.getStatus();
          if (status.equals("1")) {
            // The res passed here is what the view needs to start a later orderBuy, such as the
            // order code.
            mView.commitOrderSucc(commitOrderBean.getRes());
          } else if (status.equals("-1")) {
            // The same "-1" logout rule applies to order submission.
            BassApplication.getAppManager().outLogin();
          } else {
            mView.orderDetailsError(commitOrderBean.getMsg());
          }
        } else {
          mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }

      @Override
      public void onFailure(Throwable t) {
        mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
      }

      @Override
      public void onNetError() {
        mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
      }
    });
  }

  @Override
  public void orderBuy(String orderCode, String payType, String socketStr) {
    mModel.orderBuy(orderCode, payType, socketStr, new CallBack<OrderBuyBean>() {
      @Override
      public void onSuccess(OrderBuyBean orderBuyBean) {
        if (orderBuyBean != null) {
          String status = orderBuyBean.getStatus();
          if (status.equals("1")) {
            // The res passed on carries the payment data; the view decides how to use it.
            mView.orderBuySucc(orderBuyBean.getRes());
          } else if (status.equals("-1")) {
            BassApplication.getAppManager().outLogin();
          } else {
            mView.orderDetailsError(orderBuyBean.getMsg());
          }
        } else {
          mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // Both failure paths show the same app_error string, so the view cannot tell which request
        // failed.
        mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
      }

      @Override
      public void onNetError() {
        mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
      }
    });
  }
}
