/*
 * Runs the two requests through PerfectDataModel and turns each response into a view callback.
 * Both handlers branch the same way on the status field. "1" passes the res payload to the view,
 * and "-1" triggers logout through the app manager. Any other status shows the server's msg, while
 * a null body, failure or network error shows a string resource instead. Errors from both requests
 * go to getPerfectError.
 */
package com.evrilix.smallnail.activitymy.data.perfect;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.editdata.PerfectDataBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

public class PerfectDataPresenter extends BasePresenter<PerfectDataContract.IModel, PerfectDataContract.IView> implements PerfectDataContract.IPresenter {
    public PerfectDataPresenter(PerfectDataContract.IView iView) {
        super(iView);
    }

    @Override
    protected PerfectDataContract.IModel createModel() {
        return new PerfectDataModel();
    }

    @Override
    public void getPerfect() {
        mModel.getPerfect(new CallBack<PerfectDataBean>() {
            @Override
            public void onSuccess(PerfectDataBean perfectDataBean) {
                if (perfectDataBean != null) {
                    String message = perfectDataBean.getStatus();
                    // Status "1" is success; "-1" logs out without any view callback, so the view
                    // shows nothing in that case.
                    if (message.equals("1")) {
                        mView.getPerfectSuccess(perfectDataBean.getRes());
                    } else if (message.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.getPerfectError(perfectDataBean.getMsg());
                    }
                } else {
                    // A null body is handled like a failure and shows the app_error text.
                    mView.getPerfectError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.getPerfectError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network problems show the app_network text, which is separate from the app_error
                // text used for other failures.
                mView.getPerfectError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void myInfo() {
        mModel.myInfo(new CallBack<MyInfoBean>() {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                if (myInfoBean != null) {
                    String message = myInfoBean.getStatus();
                    if (message.equals("1")) {
                        mView.myInfoSucc(myInfoBean.getRes());
                    } else if (message.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Profile errors go through getPerfectError, so the activity shows them
                        // with the same toast as list errors.
                        mView.getPerfectError(myInfoBean.getMsg());
                    }
                } else {
                    mView.getPerfectError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.getPerfectError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.getPerfectError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
