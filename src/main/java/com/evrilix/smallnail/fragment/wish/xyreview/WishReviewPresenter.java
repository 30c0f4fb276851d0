/*
 * Forwards page requests to WishReviewModel and turns each reply into one call on the view. A
 * status of "1" delivers the page, "-1" logs the user out, and any other status or a null reply
 * becomes an error message.
 */
package com.evrilix.smallnail.fragment.wish.xyreview;

import androidx.annotation.NonNull;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @Description:    java类作用描述 : 心愿模块
 */
public class WishReviewPresenter extends BasePresenter<WishReciewContract.IModel, WishReciewContract.IView> implements WishReciewContract.IPresenter {
    public WishReviewPresenter(WishReciewContract.IView iView) {
        super(iView);
    }

    @Override
    protected WishReciewContract.IModel createModel() {
        return new WishReviewModel();
    }

    //我的心愿申请记录
    @Override
    public void myWish(String page) {
        mModel.myWish(page, new CallBack<MyWishBean>() {
            @Override
            public void onSuccess(MyWishBean result) {
                // A null body is reported with the generic app_error text.
                if (result != null) {
                    String status = result.getStatus();
                    // A "-1" status forces a re-login through outLogin, and neither view callback
                    // runs, so the fragment keeps its page counter.
                    if (status.equals("1")) {
                        mView.myWishSucc(result.getRes());
                    } else if (status.equals("-1")) {
                        //重新登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myWishError(result.getMsg());
                    }
                } else {
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                // Request failures and network errors both reach myWishError, with different
                // message resources.
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
