/*
 * Turns the model's raw responses into view calls. Both requests follow the same rule: a status of
 * "1" passes the result to the view, "-1" calls outLogin on the app manager, and any other status
 * shows the server's message. A null body or a failure shows the app_error string, and a network
 * error shows app_network. Errors from both requests go to myWishError.
 */
package com.evrilix.smallnail.fragment.wishtop.ywc;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public class WishYwcPresenter extends BasePresenter<WishYwcContract.IModel, WishYwcContract.IView>
        implements WishYwcContract.IPresenter {

    public WishYwcPresenter(WishYwcContract.IView mView) {
        super(mView);
    }

    @Override
    protected WishYwcContract.IModel createModel() {
        return new WishYwcModel();
    }


    @Override
    public void myWish(String page) {

        mModel.myWish(page, new CallBack<MyWishBean>() {
            @Override
            public void onSuccess(MyWishBean data) {

                if (data != null) {

                    String status = data.getStatus();

                    // Only the inner ResBean is handed over on success; on "-1" the view gets no
                    // callback, so its loadingMore flag stays set.
                    if (status.equals("1")) {
                        mView.myWishSucc(data.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myWishError(data.getMsg());
                    }

                } else {
                    // A null body is handled like a failure and shows the stock app_error string.
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors get their own string, app_network, rather than app_error.
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });

    }

    @Override
    public void zanWish(String dataID) {
        mModel.zanWish(dataID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean data) {

                if (data != null) {

                    String status = data.getStatus();

                    if (status.equals("1")) {
                        // On success the server's message text is what the view shows, and the
                        // same call triggers its reload.
                        mView.zanWishSucc(data.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors reuse myWishError, which shows the message and, during a
                        // load-more, also steps the fragment's page back.
                        mView.myWishError(data.getMsg());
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
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }


}
