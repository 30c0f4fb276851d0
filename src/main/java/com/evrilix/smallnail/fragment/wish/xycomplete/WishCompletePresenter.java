/*
 * Connects the completed-wishes view to `WishCompleteModel`. It passes the page or wish id to the
 * model and maps each reply to one view call. Status "1" means success, "-1" calls `outLogin` with
 * no view call, and any other status shows the server message. A null bean or a failure shows
 * `app_error`, and a network error shows `app_network`. Both requests report errors through
 * `myWishError`.
 */
package com.evrilix.smallnail.fragment.wish.xycomplete;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public class WishCompletePresenter extends BasePresenter<WishCompleteContract.IModel, WishCompleteContract.IView> implements WishCompleteContract.IPresenter {
    public WishCompletePresenter(WishCompleteContract.IView iView) {
        super(iView);
    }

    @Override
    protected WishCompleteContract.IModel createModel() {
        // Supplies the model instance that `BasePresenter` exposes as `mModel`.
        return new WishCompleteModel();
    }

    @Override
    public void myWish(String page) {
        mModel.myWish(page, new CallBack<MyWishBean>() {
            @Override
            public void onSuccess(MyWishBean myWishBean) {
                if (myWishBean != null) {
                    String status = myWishBean.getStatus();
                    if (status.equals("1")) {
                        // Only `getRes()` is passed, which holds the data list and the current and
                        // last page numbers the fragment uses for paging.
                        mView.myWishSucc(myWishBean.getRes());
                    } else if (status.equals("-1")) {
                        // No view method is called for "-1", so the fragment's `loadingMore` stays
                        // true until some later reply.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myWishError(myWishBean.getMsg());
                    }
                } else {
                    // A null bean is handled like `onFailure`, with the generic `app_error`
                    // string.
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable t) {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanWish(String dataID) {
        mModel.zanWish(dataID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // On success the server's message is handed over; the fragment toasts it
                        // and then broadcasts the reload event.
                        mView.zanWishSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors go through `myWishError`, so if a load-more is in flight at
                        // the same moment the fragment also rolls `pages` back, for example from 3
                        // to 2.
                        mView.myWishError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable t) {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors use the separate `app_network` string rather than `app_error`.
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
