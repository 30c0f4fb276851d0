/*
 * Turns the model's asynchronous results for whole-comment operations into view calls. Each public
 * method forwards its arguments to the model with an anonymous callback that reads the response's
 * status string. A status of "1" passes the payload or message to the matching success method on
 * mView, "-1" logs the user out through the application manager, and any other status shows the
 * server message. Every failure path of all six operations reports through mView.moreCommentError,
 * so the view has one error sink whatever the request. That covers a null response, onFailure and
 * onNetError.
 */
package com.evrilix.smallnail.activityhome.wholecomm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.network.CallBack;

public class WholeCommentPresenter extends BasePresenter<WholeCommentContract.IModel, WholeCommentContract.IView> implements WholeCommentContract.IPresenter {

    public WholeCommentPresenter(WholeCommentContract.IView baseView) {
        super(baseView);
    }

    /**
     * Supplies a new WholeCommentModel, so this presenter's calls go through the requests built
     * there.
     */
    @Override
    protected WholeCommentContract.IModel createModel() {
        return new WholeCommentModel();
    }

    @Override
    public void moreComment(String momentID, String sort) {
        mModel.moreComment(momentID, sort, new CallBack<MoreCommentBean>() {
            @Override
            public void onSuccess(MoreCommentBean moreCommentBean) {
                // A null body is handled like a failure and shows the app_error string instead of
                // a server message.
                if (moreCommentBean != null) {
                    String status = moreCommentBean.getStatus();
                    // Status is compared as text, so it must be exactly "1" or "-1"; a code such
                    // as "0" or "2" falls to the else branch and shows getMsg().
                    if(status.equals("1")){
                        mView.moreCommentSucc(moreCommentBean.getRes());
                    }else if(status.equals("-1")){
                        // A "-1" status calls outLogin and sends nothing to the view, so neither a
                        // success nor an error callback follows for this request.
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.moreCommentError(moreCommentBean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanComment(String commentID) {
        mModel.zanComment(commentID, new CallBack<ZanCommentBean>() {
            @Override
            public void onSuccess(ZanCommentBean zanCommentBean) {
                if (zanCommentBean != null) {
                    String status = zanCommentBean.getStatus();
                    if(status.equals("1")){
                        // On success the view receives just the server message string; no updated
                        // comment data comes back through this path.
                        mView.zanCommentSucc(zanCommentBean.getMsg());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        // Errors from liking a comment go through moreCommentError too, the same
                        // sink used for the comment list.
                        mView.moreCommentError(zanCommentBean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentCont(String momentID, String comment, String commentId) {
        mModel.commentCont(momentID, comment, commentId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if(status.equals("1")){
                        // commentCont and delComment both parse an SmsCodeBean and use only its
                        // status and message.
                        mView.commentContSucc(smsCodeBean.getMsg());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.moreCommentError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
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
                    if(status.equals("1")){
                        // clickZan is the only operation that hands the whole response bean to the
                        // view, so the view can read more than the message from it.
                        mView.clickZanSucc(clickZanBean);
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.moreCommentError(clickZanBean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delComment(String commId) {
        mModel.delComment(commId, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if(status.equals("1")){
                        mView.delCommentSucc(smsCodeBean.getMsg());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.moreCommentError(smsCodeBean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void dynamicDetails(String momentId, String sort, String latitude, String longitude) {
        mModel.dynamicDetails(momentId, sort, latitude, longitude, new CallBack<DynamicDetailsBean>() {
            @Override
            public void onSuccess(DynamicDetailsBean dynamicDetailsBean) {
                if (dynamicDetailsBean != null) {
                    String status = dynamicDetailsBean.getStatus();
                    if(status.equals("1")){
                        // The details payload comes from getRes() and goes to dynamicDetailsSucc
                        // with no null check here.
                        mView.dynamicDetailsSucc(dynamicDetailsBean.getRes());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else{
                        mView.moreCommentError(dynamicDetailsBean.getMsg());
                    }
                } else {
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
