/*
 * Runs the requests of the activity comment screen: loading an activity's details, liking the
 * activity, posting a comment or reply, and liking or deleting a comment. Each public method
 * passes its arguments to the model together with an anonymous CallBack, and that callback turns
 * the result into a call on the view. Every callback reads the response the same way: status "1"
 * is success, "-1" logs the user out through the app manager, and any other status shows the
 * server's message through moreCommentError. An empty response or a failed request shows the
 * app_error string, and a network problem shows the app_network string.
 */
package com.evrilix.smallnail.activityhome.activ.comm;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 描述：活动评论的业务逻辑层
 */
public class ActivCommentPresenter extends BasePresenter<ActivCommentContract.IModel, ActivCommentContract.IView> implements ActivCommentContract.IPresenter {

    public ActivCommentPresenter(ActivCommentContract.IView view) {
        super(view);
    }

    @Override
    protected ActivCommentContract.IModel createModel() {
        // Returns a new ActivCommentModel on every call; every request method below goes through
        // mModel.
        return new ActivCommentModel();
    }

    @Override
    public void huodDeta(String huodong_id) {
        // Only the details request hands a data object, getRes(), to the view. Its failures still
        // go to moreCommentError, so the view shows every error of this screen through that one
        // method.
        mModel.huodDeta(huodong_id, new CallBack<HuodongDetails>() {
            @Override
            public void onSuccess(HuodongDetails bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    // getStatus() is compared with "1" and "-1" as strings. When status is "-1",
                    // outLogin runs and no view method is called for this request.
                    if (status.equals("1")) {
                        //获取活动详情成功
                        mView.huodDetaSucc(bean.getRes());
                    } else if (status.equals("-1")) {
                        //退出登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        //报错
                        mView.moreCommentError(bean.getMsg());
                    }
                } else {
                    // A null response body counts as a generic error and is reported with the
                    // app_error string, not with any server message.
                    mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError are told apart so the user sees the app_error text for
                // a failed request and the app_network text when the network is the cause.
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanHuod(String huodong_id) {
        // A successful like of the activity reports the server's message through zanHuodCommSucc,
        // the same view method used for comment likes and deletions, so the view handles all three
        // results the same way.
        mModel.zanHuod(huodong_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        //点赞活动成功
                        mView.zanHuodCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        //退出登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        //报错
                        mView.moreCommentError(bean.getMsg());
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
    public void commentHuod(String huodong_id, String content, String ancestor_id) {
        // This is the only request here that overrides onStart and onFinish. The optional
        // ancestor_id is passed through unchanged with the comment text.
        mModel.commentHuod(huodong_id, content, ancestor_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // A loading dialog with the text "正在评论中..." stays up while the comment request
                // runs and blocks repeated submits from the view.
                mView.showLoadingDialog("正在评论中...");
            }

            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        //评论活动成功
                        mView.commentHuodSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        //退出登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        //报错
                        mView.moreCommentError(bean.getMsg());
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
            public void onFinish() {
                // Closes the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.moreCommentError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanHuodComm(String commment_id) {
        // Likes or unlikes one comment by its id. The success message goes to zanHuodCommSucc.
        mModel.zanHuodComm(commment_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        //点赞活动评论成功
                        mView.zanHuodCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        //退出登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        //报错
                        mView.moreCommentError(bean.getMsg());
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
    public void delHuodComm(String commment_id) {
        // Deleting a comment also reports success through zanHuodCommSucc, so the view's usual
        // follow-up for that callback also runs after a delete.
        mModel.delHuodComm(commment_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        //删除活动评论
                        mView.zanHuodCommSucc(bean.getMsg());
                    } else if (status.equals("-1")) {
                        //退出登录
                        BassApplication.getAppManager().outLogin();
                    } else {
                        //报错
                        mView.moreCommentError(bean.getMsg());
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
