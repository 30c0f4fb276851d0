/*
 * Loads the user's profile info through MyModel and routes the reply to the view. A status of "1"
 * passes the result to myInfoSucc. A status of "-1" logs the user out through the app manager. Any
 * other status shows the server's message. A null body, a failure and a network error each show a
 * localized error string instead. mModel and mView come from BasePresenter, and createModel
 * supplies the model instance.
 */
package com.evrilix.smallnail.fragment.my;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

public class MyPresenter extends BasePresenter<MyContract.IModel, MyContract.IView> implements MyContract.IPresenter {

    public MyPresenter(MyContract.IView mView) {
        super(mView);
    }

    @Override
    protected MyContract.IModel createModel() {
        return new MyModel();
    }

    @Override
    public void myInfo() {
        mModel.myInfo(new CallBack<MyInfoBean>() {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                if (myInfoBean != null) {
                    String status = myInfoBean.getStatus();
                    if (status.equals("1")) {
                        mView.myInfoSucc(myInfoBean.getRes());
                    } else if (status.equals("-1")) {
                        // Status "-1" ends the session through outLogin; neither view callback is
                        // called in this branch, so the view gets no error message.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myInfoError(myInfoBean.getMsg());
                    }
                } else {
                    mView.myInfoError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure reports the generic app_error text, while onNetError below reports
                // app_network, so the user can tell a network problem from other errors.
                mView.myInfoError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myInfoError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
