/*
 * Forwards the fragment's two requests to the model and turns each callback into a view call. For
 * both requests, status "1" passes the result on, either the res payload to myWishSucc or the
 * message to zanWishSucc. Status "-1" calls outLogin on the app manager instead of showing
 * anything. Any other status, a null body, a failure or a network error ends in myWishError with
 * the server's msg or a string resource.
 */
package com.evrilix.smallnail.fragment.pager.paperwish;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

public class WishPaperPresenter extends BasePresenter<WishPaperContract.IModel, WishPaperContract.IView> implements WishPaperContract.IPresenter {

    public WishPaperPresenter(WishPaperContract.IView view) {
        super(view);
    }

    @Override
    protected WishPaperContract.IModel createModel() {
        return new WishPaperModel();
    }

    @Override
    public void myWish(String page, String userid) {
        mModel.myWish(page, userid, new CallBack<MyWishBean>() {
            @Override
            public void onSuccess(MyWishBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    // Status arrives as a string, so it is compared with equals rather than as a
                    // number.
                    if (status.equals("1")) {
                        mView.myWishSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myWishError(bean.getMsg());
                    }
                } else {
                    // A null body falls back to the app_error string resource.
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Exceptions show app_error, and onNetError below shows app_network instead.
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanWish(String dataid) {
        mModel.zanWish(dataid, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.zanWishSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Zan errors also go through myWishError, the only error method the view
                        // declares.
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
