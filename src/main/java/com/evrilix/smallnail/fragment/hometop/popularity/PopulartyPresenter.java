/*
 * Forwards three user actions to the model: loading a dynamic list, cancelling a follow and liking
 * a moment. It turns each callback into a view call, and every request ends the same way. A reply
 * with status 1 goes to the matching success method, and status -1 logs the user out through the
 * app manager. Any other status shows the reply's msg. A null reply, a failure or a network error
 * shows a fixed string resource instead.
 */
package com.evrilix.smallnail.fragment.hometop.popularity;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

public class PopulartyPresenter extends BasePresenter<PopularityContract.IModel, PopularityContract.IView>
        implements PopularityContract.IPresenter {

    /**
     * Passes the view up to BasePresenter; the callbacks below report to mView.
     */
    public PopulartyPresenter(PopularityContract.IView mView) {
        super(mView);
    }

    @Override
    protected PopularityContract.IModel createModel() {
        return new PopulartyModel();
    }

    @Override
    public void myDynamic(String city, String momentType, String page, String timeSort, String latitude, String longitude, String per) {
        // All seven parameters go on as strings in this order, so no numeric check on page or per
        // happens here.
        mModel.myDynamic(city, momentType, page, timeSort, latitude, longitude, per, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean myDynamicBean) {
                if (myDynamicBean != null) {
                    String status = myDynamicBean.getStatus();
                    // status is compared as text, so a value such as "1.0" or " 1" matches neither
                    // branch and falls through to showing msg.
                    if (status.equals("1")) {
                        // Only the res part reaches the view here, while the other two success
                        // calls pass the whole reply.
                        mView.myDynamicSucc(myDynamicBean.getRes());
                    } else if (status.equals("-1")) {
                        // Nothing is shown on the view for -1; logging out through the app manager
                        // is the only response.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dabulousError(myDynamicBean.getMsg());
                    }
                } else {
                    // A null body gets the generic app_error text rather than a server msg.
                    mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The throwable is dropped, and the view only gets the generic app_error text.
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network trouble gets its own app_network text, distinct from the app_error text
                // used for other failures.
                mView.dabulousError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String userid) {
        // Uses the same status handling as myDynamic, but on status 1 the view gets the whole
        // CancelFollowBean.
        mModel.cancelFollow(userid, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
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
    public void clickZan(String momenID) {
        // Passes the moment id through unchanged, and on status 1 the view gets the full
        // ClickZanBean.
        mModel.clickZan(momenID, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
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
