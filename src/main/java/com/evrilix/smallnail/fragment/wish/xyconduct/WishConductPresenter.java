/*
 * Forwards the fragment's list and like requests to WishConductModel and maps each reply onto the
 * view. A reply status of "1" means success. A status of "-1" logs the user out through the app
 * manager and makes no view call. Any other status passes the server message to myWishError. A
 * null body, a call failure or a network error becomes the app_error or app_network string.
 */
package com.evrilix.smallnail.fragment.wish.xyconduct;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public class WishConductPresenter extends BasePresenter<WishConductContract.IModel, WishConductContract.IView> implements WishConductContract.IPresenter {

    public WishConductPresenter(WishConductContract.IView view) {
        super(view);
    }

    @Override
    protected WishConductContract.IModel createModel() {
        return new WishConductModel();
    }

    @Override
    public void myWish(String page) {
        mModel.myWish(page, new CallBack<MyWishBean>() {
            @Override
            public void onSuccess(MyWishBean o) {
                if (o != null) {
                    String status = o.getStatus();
                    if (status.equals("1")) {
                        mView.myWishSucc(o.getRes());
                    } else if (status.equals("-1")) {
                        // The view gets no callback for this status, so loadingMore and pages stay
                        // as they were.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myWishError(o.getMsg());
                    }
                } else {
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Covers failure of the call itself, as distinct from a reply that carries an
                // error status, and shows the generic app_error text.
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
            public void onSuccess(SmsCodeBean o) {
                if (o != null) {
                    String status = o.getStatus();
                    if (status.equals("1")) {
                        // Only the message reaches the view, which then posts the reload event.
                        mView.zanWishSucc(o.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors reuse the list error callback, so they appear as the same
                        // toast.
                        mView.myWishError(o.getMsg());
                    }
                } else {
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
