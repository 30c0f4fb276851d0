/*
 * Relays the view's wish-list and like requests to the model and maps each reply onto the view. A
 * status of "1" is success, and "-1" logs the user out through the app manager. Any other status
 * shows the server's message. A null reply, a failure and a network error each show a fixed string
 * resource. Errors from both requests go to the same myWishError callback.
 */
package com.evrilix.smallnail.fragment.wishtop.jxz;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public class WishJxzPresenter extends BasePresenter<WishJxzContract.IModel, WishJxzContract.IView> implements WishJxzContract.IPresenter {

    public WishJxzPresenter(WishJxzContract.IView view) {
        super(view);
    }

    @Override
    protected WishJxzContract.IModel createModel() {
        return new WishJxzModel();
    }

    @Override
    public void myWish(String page) {
        mModel.myWish(page, new CallBack<MyWishBean>() {
            @Override
            public void onSuccess(MyWishBean bean) {
                // A null body is reported with the generic app_error text rather than a server
                // message.
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.myWishSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        // On "-1" the view gets no callback at all, so the fragment's loadingMore
                        // flag and page counter are left as they were.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // For any status other than "1" or "-1", the server's own message is
                        // shown.
                        mView.myWishError(bean.getMsg());
                    }
                } else {
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors use different strings: app_error here and
                // app_network below.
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
        // Follows the same status mapping as myWish. On success, only the server's message is
        // passed on, and the view uses it as the toast text.
        mModel.zanWish(dataID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.zanWishSucc(bean.getMsg());

                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like failures reuse myWishError, so they appear as the same toast as
                        // list-loading errors.
                        mView.myWishError(bean.getMsg());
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
