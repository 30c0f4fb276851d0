/*
 * Runs the four order-screen requests through the model and turns each reply into one view call.
 * Every callback follows the same rule. A non-null reply with status "1" goes to the operation's
 * success method, and "-1" triggers outLogin with no view call. Any other status reports the
 * server's msg through orderDetailsError. A null reply, onFailure or onNetError each report the
 * generic app_error string. The presenter uses mModel and mView from BasePresenter, and
 * createModel supplies the model.
 */
package com.evrilix.smallnail.activityhome.shop.firm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.network.CallBack;

public class FirmOrderPresenter extends BasePresenter<FirmOrderContract.IModel, FirmOrderContract.IView>
        implements FirmOrderContract.IPresenter {

    public FirmOrderPresenter(FirmOrderContract.IView iView) {
        super(iView);
    }

    @Override
    protected FirmOrderContract.IModel createModel() {
        return new FirmOrderModel();
    }


    @Override
    public void rectiAddress() {
        mModel.rectiAddress(new CallBack<RectivingAddressBean>(){
            @Override
            public void onSuccess(RectivingAddressBean bean) {
                if(bean!=null){
                    String status=bean.getStatus();
                    // Status is compared as a string, and only "1" counts as success. For example,
                    // status "0" with msg "no address" ends in orderDetailsError("no address").
                    if(status.equals("1")){
                        mView.rectiAddressSucc(bean.getRes());
                    }else if(status.equals("-1")){
                        // After outLogin this callback ends without calling mView, so the view
                        // gets neither a success nor an error for this request.
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.orderDetailsError(bean.getMsg());
                    }
                }else{
                    // A null reply has no msg to read, so it is reported with the app_error
                    // string.
                    mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // onFailure drops the Throwable and, like onNetError below, shows only the generic
                // app_error string. The view therefore cannot tell a transport failure from a
                // network error.
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.orderDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void commitOrder(String cartIds, String addressId, String couponInfoStr, String payType, String remarkStr) {
        mModel.commitOrder(cartIds, addressId, couponInfoStr, payType,remarkStr,new CallBack<CommitOrderBean>() {
            @Override
            public void onSuccess(CommitOrderBean bean) {
                if(bean!=null){
                    String status=bean.getStatus();
                    if(status.equals("1")){
                        // Only the res part of the reply is passed on; status and msg are consumed
                        // here.
                        mView.commitOrderSucc(bean.getRes());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.orderDetailsError(bean.getMsg());
                    }
                }else{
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
    public void orderBuy(String orderNoOrOrderSubNo, String payType, String payOrderType) {
        mModel.orderBuy(orderNoOrOrderSubNo, payType,payOrderType,new CallBack<OrderBuyBean>() {
            @Override
            public void onSuccess(OrderBuyBean bean) {
                if(bean!=null){
                    String status=bean.getStatus();
                    if(status.equals("1")){
                        // The model receives these arguments unchanged, so the res handed to the
                        // view answers exactly the order number and pay types given in this call.
                        mView.orderBuySucc(bean.getRes());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.orderDetailsError(bean.getMsg());
                    }
                }else{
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
    public void setNumber(String cartID, String number) {
        mModel.setNumber(cartID,number,new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if(bean!=null){
                    String status=bean.getStatus();
                    if(status.equals("1")){
                        // setNumberSucc carries no data because the reply's res is not read. The
                        // view must already know the quantity it asked for.
                        mView.setNumberSucc();
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        // Quantity-change failures share orderDetailsError with the other three
                        // operations, so the view cannot tell from the call which request failed.
                        mView.orderDetailsError(bean.getMsg());
                    }
                }else{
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
}
