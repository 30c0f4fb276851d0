/*
 * Drives the wish-details screen: each request method asks the model for one network call and
 * turns the callback it receives into a call on the view. Every callback follows the same scheme.
 * A status of "1" reports success, "-1" calls the app manager's outLogin instead of touching the
 * view, and any other status passes the server's message to wishDetailsError. A missing body, a
 * failure or a network error passes a localized string to wishDetailsError. Only the details load
 * returns data; the other requests hand the view just the server message.
 */
package com.evrilix.smallnail.activitymy.wish.details;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.network.CallBack;

public class WishDetailsPresenter extends BasePresenter<WishDetailsContract.IModel,WishDetailsContract.IView>
        implements WishDetailsContract.IPresenter {

    public WishDetailsPresenter(WishDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected WishDetailsContract.IModel createModel() {
        return new WishDetailsModel();
    }

    @Override
    public void wishDetails(String wishId, String sort) {
        // sort is passed through unchanged; the model sends it as the sort parameter along with
        // the wish id.
        mModel.wishDetails(wishId, sort, new CallBack<WishDetailsBean>() {
            @Override
            public void onSuccess(WishDetailsBean bean) {
                // A null bean reaches onSuccess without a parsed body and is reported with the
                // generic app_error text.
                if (bean != null) {
                    String status = bean.getStatus();
                    // Status is compared as text, so "1" and "-1" must match exactly; for example,
                    // a status of "0" falls through to wishDetailsError with the server's own msg.
                    if (status.equals("1")) {
                        mView.wishDetailsSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        // A status of -1 ends the session through the app manager, and the view
                        // gets no callback in this case.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.wishDetailsError(bean.getMsg());
                    }
                } else {
                    mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors differ only in the message: app_error for a thrown
                // error and app_network for a network problem.
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanWishComm(String wishId) {
        // The argument is a comment id even though it is named wishId; the model sends it as
        // commentID.
        mModel.zanWishComm(wishId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Success hands only the server message to the view, and the screen gets
                        // no updated counts from this call.
                        mView.zanWishCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.wishDetailsError(bean.getMsg());
                    }
                } else {
                    mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delWishComm(String wishId) {
        // Deleting a comment also reports success through zanWishCommSucc, so the view cannot tell
        // these results apart by callback.
        mModel.delWishComm(wishId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.zanWishCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.wishDetailsError(bean.getMsg());
                    }
                } else {
                    mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanWish(String wishId) {
        // Likes the wish itself, with the same status handling as the comment like above.
        mModel.zanWish(wishId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.zanWishCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.wishDetailsError(bean.getMsg());
                    }
                } else {
                    mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String userId) {
        // Besides the details load, unfollowing is the only action with its own success callback,
        // cancelFollowSucc.
        mModel.cancelFollow(userId, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.cancelFollowSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.wishDetailsError(bean.getMsg());
                    }
                } else {
                    mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentWish(String userId, String comment, String wishId) {
        // Arguments are forwarded in order; the model sends userId as dataID and wishId, if not
        // empty, as commentID.
        mModel.commentWish(userId, comment, wishId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Posting a comment also ends in zanWishCommSucc with the server message.
                        mView.zanWishCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.wishDetailsError(bean.getMsg());
                    }
                } else {
                    mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // As in every request here, a network error passes no detail from the response to
                // the view.
                mView.wishDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
