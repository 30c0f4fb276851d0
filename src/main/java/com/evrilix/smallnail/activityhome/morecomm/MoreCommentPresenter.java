/*
 * Starts each comment-screen request on the model and maps its response onto the view. Every
 * callback follows one shape: a non-null bean with status "1" goes to the request's own success
 * method. Status "-1" calls outLogin on the app manager and tells the view nothing, and any other
 * status passes the server's msg to moreCommentError. A null bean or onFailure sends the app_error
 * string and onNetError sends app_network, all through moreCommentError. The view therefore sees
 * failures of all six requests in one place and cannot tell from the call alone which request
 * failed.
 */
package com.evrilix.smallnail.activityhome.morecomm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.network.CallBack;

public class MoreCommentPresenter extends BasePresenter<MoreCommentContract.IModel, MoreCommentContract.IView> implements
        MoreCommentContract.IPresenter {


    /**
     * Passes the view to the BasePresenter constructor; the callbacks below reach the view only
     * through the inherited mView.
     */
    public MoreCommentPresenter(MoreCommentContract.IView view) {
        super(view);
    }

    /**
     * Supplies the model implementation; MoreCommentModel declares no fields of its own, so
     * requests do not depend on which instance sends them.
     */
    @Override
    protected MoreCommentContract.IModel createModel() {
        return new MoreCommentModel();
    }


    @Override
    public void moreComment(String momentId, String sort) {
        // Only the res list is passed on success; the response's status and msg are not given to
        // the view.
        mModel.moreComment(momentId, sort, new CallBack<MoreCommentBean>() {
            @Override
            public void onSuccess(MoreCommentBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    // For example, a bean with status "2" and msg "x" ends in
                    // moreCommentError("x"), while status "-1" ends in outLogin with no view call
                    // at all, so the screen gets no reply in that case.
                    if (status.equals("1")) {
                        mView.moreCommentSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.moreCommentError(bean.getMsg());
                    }
                } else {
                    // A null bean counts as an error with the app_error text, the same text
                    // onFailure uses.
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // onNetError differs from onFailure only by its message, app_network instead of
                // app_error.
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    //点赞评论
    @Override
    public void zanComment(String commentId) {
        // Success hands the view only the server's msg, not the bean; failures use
        // moreCommentError like every request here.
        mModel.zanComment(commentId, new CallBack<ZanCommentBean>() {
            @Override
            public void onSuccess(ZanCommentBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.zanCommentSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.moreCommentError(bean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    //评论
    @Override
    public void commentCont(String momentId, String comment, String commentId) {
        // commentId is forwarded as given; the model decides whether it is sent, leaving it out
        // when null or empty.
        mModel.commentCont(momentId, comment, commentId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // The view gets no comment data from this response, only its msg.
                        mView.commentContSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.moreCommentError(bean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    //点赞
    @Override
    public void clickZan(String momentId) {
        // Unlike the other requests, success passes the whole ClickZanBean to the view rather than
        // res or msg.
        mModel.clickZan(momentId, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        mView.clickZanSucc(bean);
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.moreCommentError(bean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    //删除
    @Override
    public void delComment(String commentId) {
        mModel.delComment(commentId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Success passes only the server's msg; no comment id comes back to the
                        // view from this response.
                        mView.delCommentSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.moreCommentError(bean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    //更新动态详情数据
    @Override
    public void dynamicDetails(String momentId, String sort, String latitude, String longitude) {
        // latitude and longitude may be null or empty; the model then omits them from the request.
        mModel.dynamicDetails(momentId, sort, latitude, longitude, new CallBack<DynamicDetailsBean>() {
            @Override
            public void onSuccess(DynamicDetailsBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Success passes bean.getRes(), a single DynamicDetailsBean.ResBean, to
                        // dynamicDetailsSucc, while errors still go to moreCommentError.
                        mView.dynamicDetailsSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.moreCommentError(bean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
