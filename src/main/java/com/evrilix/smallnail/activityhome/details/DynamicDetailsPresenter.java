/*
 * Turns model responses for the moment-details screen into calls on the view. Each public method
 * forwards its arguments to the matching DynamicDetailsModel method with an anonymous callback
 * that reads the returned bean's status. Status "1" passes data to a success method on mView.
 * Status "-1" calls outLogin on the app manager and tells the view nothing. Any other status shows
 * the server's msg through dynamicDetailsError. A null bean or onFailure shows the app_error
 * string, and onNetError shows app_network. Only dynamicDetails also drives the loading dialog.
 */
package com.evrilix.smallnail.activityhome.details;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

import io.reactivex.disposables.Disposable;

public class DynamicDetailsPresenter extends BasePresenter<DynamicDetailsContract.IModel,DynamicDetailsContract.IView> implements DynamicDetailsContract.IPresenter {

    /**
     * Only the view is taken here; the model is not injected but produced by createModel.
     */
    public DynamicDetailsPresenter(DynamicDetailsContract.IView jobView) {
        super(jobView);
    }

    @Override
    protected DynamicDetailsContract.IModel createModel() {
        return new DynamicDetailsModel();
    }

    @Override
    public void dynamicDetails(String momentId,String sort, String latitude, String longitude) {
        // onStart shows the loading dialog and onFinish hides it; none of the result branches
        // touch the dialog themselves.
        mModel.dynamicDetails(momentId, sort, latitude, longitude, new CallBack<DynamicDetailsBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(DynamicDetailsBean detailsBean) {
                if (detailsBean != null) {
                    String status = detailsBean.getStatus();
                    // On success only getRes() reaches the view, not the whole bean. A bean with
                    // status "0" and a msg instead sends that msg to dynamicDetailsError.
                    if (status.equals("1")) {
                        mView.dynamicDetailsSucc(detailsBean.getRes());
                    } else if (status.equals("-1")) {
                        // A "-1" status logs the user out, and the view receives no error or
                        // success call.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(detailsBean.getMsg());
                    }
                } else {
                    // A null bean has no server message, so the generic app_error resource string
                    // is shown.
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The user can tell a failed call from a network problem only by the message:
                // app_error here, app_network in onNetError.
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanComment(String requestId) {
        // There are no onStart or onFinish overrides, so liking a comment shows no loading dialog.
        // Success reports the server's msg string rather than any data.
        mModel.zanComment(requestId, new CallBack<ZanCommentBean>() {
            @Override
            public void onSuccess(ZanCommentBean zanCommentBean) {
                if (zanCommentBean != null) {
                    String status = zanCommentBean.getStatus();
                    if (status.equals("1")) {
                        mView.zanCommentSucc(zanCommentBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Errors from every action on this screen share dynamicDetailsError, so
                        // the view cannot tell which request failed.
                        mView.dynamicDetailsError(zanCommentBean.getMsg());
                    }
                } else {
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String momentId) {
        mModel.clickZan(momentId, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
                        // clickZan reports success through zanCommentSucc, the same method used
                        // for zanComment, so the view gets only the server msg for either action.
                        mView.zanCommentSucc(clickZanBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(clickZanBean.getMsg());
                    }
                } else {
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String momentId) {
        mModel.cancelFollow(momentId, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelFollowBean) {
                if (cancelFollowBean != null) {
                    String status = cancelFollowBean.getStatus();
                    if (status.equals("1")) {
                        // cancelFollow also reports success through zanCommentSucc, so three
                        // different actions end in the same view callback.
                        mView.zanCommentSucc(cancelFollowBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(cancelFollowBean.getMsg());
                    }
                } else {
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentCont(String momentId, String textString, String commentId) {
        // commentId may be null or empty; the model then omits it, and the request carries only
        // the moment and the text.
        mModel.commentCont(momentId, textString, commentId,new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // A posted comment gets its own success callback, commentContSucc, with
                        // the server's msg.
                        mView.commentContSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delComment(String momentId) {
        mModel.delComment(momentId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // A deleted comment is reported through delCommentSucc. The view receives
                        // only the server msg, so any refresh of the list is up to the view.
                        mView.delCommentSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
