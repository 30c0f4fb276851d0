/*
 * Relays three user actions to FabulousModel and turns each asynchronous reply into a call on the
 * view: loading a page of dynamic posts, cancelling a follow, and liking a post. Every request
 * follows the same pattern. The model gets an anonymous CallBack, and that callback reads the
 * reply's status string to choose between three outcomes: the view's success method, a forced
 * logout through the application manager, or dabulousError. The view comes in through the
 * constructor and the model from createModel, and both are reached as mModel and mView from
 * BasePresenter.
 */
package com.evrilix.smallnail.fragment.hometop.fabulous;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class FabulousPresenter extends BasePresenter<FabulousContract.IModel, FabulousContract.IView>
        implements FabulousContract.IPresenter {

    public FabulousPresenter(FabulousContract.IView mView) {
        super(mView);
    }

    @Override
    protected FabulousContract.IModel createModel() {
        return new FabulousModel();
    }

    @Override
    public void myDynamic(String cityCode, String momentType, String page, String timeSort, String latitude, String lontitude, String per) {
        // All seven arguments reach the model unchanged as strings; this presenter does no paging
        // or checking itself, so any page state lives with the caller.
        mModel.myDynamic(cityCode, momentType, page, timeSort, latitude, lontitude, per, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (myDynamicBean != null) {
                    String status = myDynamicBean.getStatus();
                    // Status "1" means success and passes only the res part to the view. "-1" is
                    // treated as an ended session and logs the user out without calling the view.
                    // Any other status shows the server's own msg.
                    if (status.equals("1")) {
                        mView.myDynamicSucc(myDynamicBean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dabulousError(myDynamicBean.getMsg());
                    }
                } else {
                    // A null body is reported with the generic app_error string, because there is
                    // no server message to show.
                    mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // onFailure and onNetError differ only in the string resource shown: app_error for
                // a thrown failure, app_network for a network problem.
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String uid) {

        mModel.cancelFollow(uid, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
                        // Unlike myDynamic, the whole reply object is passed on, not just its res
                        // part.
                        mView.cancelFollowSucc(cancelFollowBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dabulousError(cancelFollowBean.getMsg());
                    }
                } else {
                    mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String dataID) {

        mModel.clickZan(dataID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
                        // The view receives the full ClickZanBean, including its status and msg.
                        mView.clickZanSucc(clickZanBean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dabulousError(clickZanBean.getMsg());
                    }
                } else {
                    mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
