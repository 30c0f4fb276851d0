/*
 * Connects WishWholeFragment to WishWholeModel for fetching pages and liking wishes. Each reply
 * becomes at most one view call. A status of "1" is success, "-1" forces a re-login, and
 * everything else becomes a message shown through myWishError.
 */
package com.evrilix.smallnail.fragment.wish.xywhole;

import androidx.annotation.NonNull;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * @Description:    java类作用描述 : 心愿模块
 */
public class WishWholePresenter extends BasePresenter<WishWholeContract.IModel, WishWholeContract.IView> implements WishWholeContract.IPresenter {
    public WishWholePresenter(WishWholeContract.IView iView) {
        super(iView);
    }

    @Override
    protected WishWholeContract.IModel createModel() {
        return new WishWholeModel();
    }

    //我的心愿申请记录
    @Override
    public void myWish(String page) {
        // The page string is passed through unchanged, so the fragment's counter alone decides
        // which page is fetched.
        mModel.myWish(page, new CallBack<MyWishBean>() {
            @Override
            public void onSuccess(MyWishBean result) {
                if (result != null) {
                    String status = result.getStatus();
                    // On "1" the inner res object goes to the view, which then decides whether to
                    // replace or append by the page it last asked for.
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
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    //点赞心愿
    @Override
    public void zanWish(String dataID) {
        // A like has the same status handling as a page fetch, but success goes to zanWishSucc.
        mModel.zanWish(dataID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if (result != null) {
                    String status = result.getStatus();
                    if (status.equals("1")) {
                        // Only this branch leads the fragment to post the refresh event, so a
                        // failed like never reloads the list.
                        mView.zanWishSucc(result.getMsg());
                    } else if (status.equals("-1")) {
                        //重新登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Like errors reuse the list error callback. Because loadingMore is false
                        // at that point, the fragment only shows the message.
                        mView.myWishError(result.getMsg());
                    }
                } else {
                    mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                // A failed like request is reported with the same generic app_error text as a
                // failed page fetch.
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network error shows the app_network text for likes and page fetches alike.
                mView.myWishError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
