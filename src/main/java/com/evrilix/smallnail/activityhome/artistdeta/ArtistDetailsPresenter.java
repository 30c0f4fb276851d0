/*
 * Runs the five artist-detail operations through the model and turns each reply into one view
 * call. Every callback follows the same rule: status "1" calls a success method, "-1" calls the
 * app manager's outLogin, and any other status passes the server message to yirenDetaError. A null
 * reply, a failure or a network error passes a resource string to yirenDetaError instead. Only the
 * detail request delivers data; the other four pass only the reply's message text.
 */
package com.evrilix.smallnail.activityhome.artistdeta;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.YirenDetaBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ZanCommentBean;
import com.evrilix.smallnail.network.CallBack;

public class ArtistDetailsPresenter extends BasePresenter<ArtistDetailsContract.IModel, ArtistDetailsContract.IView> implements ArtistDetailsContract.IPresenter {

    public ArtistDetailsPresenter(ArtistDetailsContract.IView iView) {
        // The view is handed to BasePresenter; the callbacks below reach a view through mView.
        super(iView);
    }

    @Override
    protected ArtistDetailsContract.IModel createModel() {
        // Supplies a fresh ArtistDetailsModel as this presenter's IModel implementation.
        return new ArtistDetailsModel();
    }

    @Override
    public void yirenDeta(String artistID) {
        mModel.yirenDeta(artistID, new CallBack<YirenDetaBean>() {
            @Override
            public void onSuccess(YirenDetaBean bean) {
                if (bean != null){
                    String status = bean.getStatus();
                    // Status is compared as text: a reply with status "0" and msg "not found" ends
                    // in yirenDetaError("not found").
                    if (status.equals("1")){
                        mView.yirenDetaSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        // On "-1" the view gets no call at all; only outLogin runs.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.yirenDetaError(bean.getMsg());
                    }
                }else {
                    // A null body gets the generic app_error string instead of a server message.
                    mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors are told apart only by the string passed, app_error
                // versus app_network.
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentYiren(String artistID, String comment, String commentID) {
        // commentID is forwarded unchanged; the model decides whether to send it.
        mModel.commentYiren(artistID, comment, commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // A successful comment passes the server's message text, not a comment
                        // object.
                        mView.commentYirenSucc(bean.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // Errors from every operation share yirenDetaError, so the view cannot
                        // tell which request failed.
                        mView.yirenDetaError(bean.getMsg());
                    }
                }else {
                    mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanYIrenComm(String commentID) {
        // Uses the same status handling as yirenDeta, with a ZanCommentBean reply.
        mModel.zanYIrenComm(commentID, new CallBack<ZanCommentBean>() {
            @Override
            public void onSuccess(ZanCommentBean bean) {
                if (bean != null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // The reply is a ZanCommentBean, yet only its message reaches the view.
                        mView.zanYIrenCommSucc(bean.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.yirenDetaError(bean.getMsg());
                    }
                }else {
                    mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delYIrenComm(String commentID) {
        mModel.delYIrenComm(commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Deleting a comment reports success through zanYIrenCommSucc, the same
                        // method used for zan replies.
                        mView.zanYIrenCommSucc(bean.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.yirenDetaError(bean.getMsg());
                    }
                }else {
                    mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanYIren(String id) {
        // The model sends the id passed in as the artistID field.
        mModel.zanYIren(id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Success again goes to zanYIrenCommSucc, which makes it the handler for
                        // three different operations.
                        mView.zanYIrenCommSucc(bean.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.yirenDetaError(bean.getMsg());
                    }
                }else {
                    mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // As in the other operations, a network error reaches the view as the app_network
                // string through yirenDetaError.
                mView.yirenDetaError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
