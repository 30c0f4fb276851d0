/*
 * Presenter for the post-details screen that forwards six requests (load details, like a comment,
 * like the post, unfollow, post a comment, delete a comment) to DynamicDetailsModel2 and turns
 * each CallBack result into calls on the view. Every handler follows the same routing: a non-null
 * response with status "1" goes to a success method on mView, "-1" forces a logout, any other
 * status shows the server's msg through dynamicDetailsError. A null response or onFailure shows
 * the generic app_error string, and onNetError shows app_network. No state is kept between
 * requests, so calls can be made in any order.
 */
package com.evrilix.smallnail.activityhome.detailsfan;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.network.CallBack;

public class DynamicDetailsPresenter2 extends BasePresenter<DynamicDetailsContract2.IModel, DynamicDetailsContract2.IView> implements DynamicDetailsContract2.IPresenter {
    public DynamicDetailsPresenter2(DynamicDetailsContract2.IView iView) {
        super(iView);
    }

    @Override
    protected DynamicDetailsContract2.IModel createModel() {
        // Builds a fresh DynamicDetailsModel2 on each call; the requests below all go through the
        // inherited mModel.
        return new DynamicDetailsModel2();
    }

    @Override
    public void dynamicDetails(String dynamic_id, String user_id, String token, final String page) {
        // page is passed to the model unchanged; on success the view gets only
        // detailsBean.getRes(), not the whole bean, while the status and msg are consumed here.
        mModel.dynamicDetails(dynamic_id, user_id, token, page, new CallBack<DynamicDetailsBean>() {
            @Override
            public void onSuccess(DynamicDetailsBean detailsBean) {
                if (detailsBean != null) {
                    String status = detailsBean.getStatus();
                    // Status is compared as a string: "1" is success, "-1" is a lost session, and
                    // anything else, such as "0", counts as a server-side error whose msg is
                    // shown.
                    if (status.equals("1")) {
                        mView.dynamicDetailsSucc(detailsBean.getRes());
                    } else if (status.equals("-1")) {
                        // A "-1" status reaches no view method; outLogin on the app manager
                        // handles it instead.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(detailsBean.getMsg());

                    }
                } else {
                    // A null body is treated like a failed call and gets the generic error text,
                    // since there is no server msg to show.
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Thrown errors get app_error, while onNetError below gets app_network, so the
                // user can tell a failed request from a missing connection.
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanComment(String comment_id) {
        // Liking a comment only needs its id; on success the server's msg goes to zanCommentSucc,
        // and errors share dynamicDetailsError with the details load.
        mModel.zanComment(comment_id, new CallBack<ZanCommentBean>() {
            @Override
            public void onSuccess(ZanCommentBean zanCommentBean) {
                if (zanCommentBean != null) {
                    String status = zanCommentBean.getStatus();
                    if (status.equals("1")) {
                        mView.zanCommentSucc(zanCommentBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(zanCommentBean.getMsg());

                    }
                } else {
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String dynamic_id) {
        // Liking the post also reports success through zanCommentSucc, so the view gets the same
        // callback for a post like, a comment like and an unfollow.
        mModel.clickZan(dynamic_id, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean clickZanBean) {
                if (clickZanBean != null) {
                    String status = clickZanBean.getStatus();
                    if (status.equals("1")) {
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
            public void onFailure(Throwable t) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void cancelFollow(String user_id) {
        // Unfollowing a user also reports through zanCommentSucc with the server's msg.
        mModel.cancelFollow(user_id, new CallBack<CancelFollowBean>() {
            @Override
            public void onSuccess(CancelFollowBean cancelBean) {
                if (cancelBean != null) {
                    String status = cancelBean.getStatus();
                    if (status.equals("1")) {
                        mView.zanCommentSucc(cancelBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dynamicDetailsError(cancelBean.getMsg());

                    }
                } else {
                    mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentCont(String dynamic_id, String content, String to_uid) {
        // SmsCodeBean is used here only as a status-and-msg response; a posted comment reports
        // success through commentContSucc.
        mModel.commentCont(dynamic_id, content, to_uid, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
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
            public void onFailure(Throwable t) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delComment(String comment_id) {
        // Deleting a comment uses the same SmsCodeBean response shape and reports success through
        // delCommentSucc.
        mModel.delComment(comment_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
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
            public void onFailure(Throwable t) {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dynamicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

}
