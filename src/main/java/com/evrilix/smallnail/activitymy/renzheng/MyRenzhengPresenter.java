/*
 * Passes the view's requests to the model and turns each server reply into a view call. A reply
 * with status "1" goes to the matching success method, status "-1" triggers outLogin, and any
 * other status shows the reply's message. A null reply, a failure or a network error reports a
 * fixed string resource through renzhengError, which both requests share.
 */
package com.evrilix.smallnail.activitymy.renzheng;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;
import com.evrilix.smallnail.network.CallBack;

public class MyRenzhengPresenter extends BasePresenter<MyRenzhengContract.IModel, MyRenzhengContract.IView> implements MyRenzhengContract.IPresenter {

    public MyRenzhengPresenter(MyRenzhengContract.IView mView) {
        super(mView);
    }

    @Override
    protected MyRenzhengContract.IModel createModel() {
        return new MyRenzhengModel();
    }

    @Override
    public void renzheng(String name, String phone, String photo, String photoz, String otherIB, String positionType) {
        // The arguments pass to the model unchanged; no checks happen here.
        mModel.renzheng(name, phone, photo, photoz, otherIB, positionType, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                // A null bean gets the generic error text instead of a message.
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) mView.renzhengSucc(bean.getMsg());
                    else if (status.equals("-1")) BassApplication.getAppManager().outLogin();
                    else mView.renzhengError(bean.getMsg());
                } else mView.renzhengError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.renzhengError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.renzhengError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void renzhType() {
        mModel.renzhType(new CallBack<MyRenzTypeBean>() {
            @Override
            public void onSuccess(MyRenzTypeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    // Errors loading the type list also go through renzhengError, so on this
                    // screen they appear as the same toast as a failed submit.
                    if (status.equals("1")) mView.renzhTypeSucc(bean.getRes());
                    else if (status.equals("-1")) BassApplication.getAppManager().outLogin();
                    else mView.renzhengError(bean.getMsg());
                } else mView.renzhengError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.renzhengError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.renzhengError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
