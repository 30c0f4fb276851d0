/*
 * Turns the coin-info reply into view calls for MyDimeActivity. Status "1" sends the reply's
 * ResBean to myDimeSucc, "-1" calls outLogin on the app manager, and any other status shows the
 * reply's message. A null reply, a failure or a network error shows the app_error or app_network
 * string resource through myDimeError.
 */
package com.evrilix.smallnail.activitymy.dime;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.network.CallBack;

public class MyDimePresenter extends BasePresenter<MyDimeContract.IModel, MyDimeContract.IView> implements MyDimeContract.IPresenter {

    public MyDimePresenter(MyDimeContract.IView mView) {
        super(mView);
    }

    @Override
    protected MyDimeContract.IModel createModel() {
        return new MyDimeModel();
    }

    /**
     * 丁币信息
     */
    @Override
    public void myDime() {
        mModel.myDime(new CallBack<MyDimeBean>() {
            @Override
            public void onSuccess(MyDimeBean myDimeBean) {
                if (myDimeBean!=null) {
                    String status = myDimeBean.getStatus();
                    // Status is compared as text, so "1" and "-1" must match the server string
                    // exactly; the -1 case makes no view call.
                    if (status.equals("1")) {
                        mView.myDimeSucc(myDimeBean.getRes());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDimeError(myDimeBean.getMsg());
                    }
                }else {
                    mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
